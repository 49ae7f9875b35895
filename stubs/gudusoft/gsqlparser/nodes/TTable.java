// Stand-in for the SQL parser library that InfaSQLQualifier imports: one table of the FROM
// clause.
package gudusoft.gsqlparser.nodes;

import net.sf.jsqlparser.schema.Table;

public class TTable {
	private Table table;

	public TTable(Table table) {
		this.table = table;
	}

	// the table's name without its schema
	public String getName() {
		return table.getName();
	}

	// the bare alias name, or null where there is none
	public Object getAliasClause() {
		return table.getAlias() != null ? table.getAlias().getName() : null;
	}
}
