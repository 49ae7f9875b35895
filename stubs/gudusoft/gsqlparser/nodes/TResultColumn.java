// Stand-in for the SQL parser library that InfaSQLQualifier imports: one column of the select
// list.
package gudusoft.gsqlparser.nodes;

import net.sf.jsqlparser.statement.select.SelectItem;

public class TResultColumn {
	private SelectItem<?> item;

	public TResultColumn(SelectItem<?> item) {
		this.item = item;
	}

	public TExpression getExpr() {
		return new TExpression(item.getExpression());
	}

	// the bare alias name, or null where there is none
	public Object getAliasClause() {
		return item.getAlias() != null ? item.getAlias().getName() : null;
	}
}
