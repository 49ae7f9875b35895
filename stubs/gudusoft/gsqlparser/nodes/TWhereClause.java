// Stand-in for the SQL parser library that InfaSQLQualifier imports: a WHERE clause.
package gudusoft.gsqlparser.nodes;

public class TWhereClause {
	private TExpression condition;

	public TWhereClause(TExpression condition) {
		this.condition = condition;
	}

	public TExpression getCondition() {
		return condition;
	}
}
