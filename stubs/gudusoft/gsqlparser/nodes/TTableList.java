// Stand-in for the SQL parser library that InfaSQLQualifier imports: the tables of a statement.
package gudusoft.gsqlparser.nodes;

import java.util.ArrayList;

public class TTableList extends ArrayList<TTable> {
	public TTable getTable(int i) {
		return get(i);
	}
}
