// Stand-in for the SQL parser library that InfaSQLQualifier imports: a SELECT statement read
// from JSqlParser's PlainSelect.
package gudusoft.gsqlparser.stmt;

import gudusoft.gsqlparser.ESqlStatementType;
import gudusoft.gsqlparser.TCustomSqlStatement;
import gudusoft.gsqlparser.nodes.TExpression;
import gudusoft.gsqlparser.nodes.TResultColumn;
import gudusoft.gsqlparser.nodes.TResultColumnList;
import gudusoft.gsqlparser.nodes.TTable;
import gudusoft.gsqlparser.nodes.TTableList;
import gudusoft.gsqlparser.nodes.TWhereClause;

import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.SelectItem;

public class TSelectSqlStatement extends TCustomSqlStatement {
	// the FROM item and its joins, in order; sub-queries are not tables
	public TTableList tables = new TTableList();
	private TResultColumnList resultColumnList = new TResultColumnList();
	private TWhereClause whereClause;

	public TSelectSqlStatement(PlainSelect select) {
		sqlstatementtype = ESqlStatementType.sstselect;
		addTable(select.getFromItem());
		if (select.getJoins() != null) {
			for (Join join : select.getJoins())
				addTable(join.getRightItem());
		}
		for (SelectItem<?> item : select.getSelectItems())
			resultColumnList.add(new TResultColumn(item));
		if (select.getWhere() != null)
			whereClause = new TWhereClause(new TExpression(select.getWhere()));
	}

	private void addTable(FromItem item) {
		if (item instanceof Table)
			tables.add(new TTable((Table) item));
	}

	public TResultColumnList getResultColumnList() {
		return resultColumnList;
	}

	// null when the statement has no WHERE
	public TWhereClause getWhereClause() {
		return whereClause;
	}
}
