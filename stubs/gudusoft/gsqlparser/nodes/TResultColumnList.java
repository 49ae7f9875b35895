// Stand-in for the SQL parser library that InfaSQLQualifier imports: the select list.
package gudusoft.gsqlparser.nodes;

import java.util.ArrayList;

public class TResultColumnList extends ArrayList<TResultColumn> {
	public TResultColumn getResultColumn(int i) {
		return get(i);
	}
}
