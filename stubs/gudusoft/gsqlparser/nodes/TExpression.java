// Stand-in for the SQL parser library that InfaSQLQualifier imports: an expression, whose
// toString() is its SQL text.
package gudusoft.gsqlparser.nodes;

import net.sf.jsqlparser.expression.Expression;

public class TExpression {
	private Expression expression;

	public TExpression(Expression expression) {
		this.expression = expression;
	}

	public String toString() {
		return expression.toString();
	}
}
