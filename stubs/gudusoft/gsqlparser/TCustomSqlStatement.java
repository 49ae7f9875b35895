// Stand-in for the SQL parser library that InfaSQLQualifier imports: one parsed statement. A
// statement other than a plain SELECT is left without a type.
package gudusoft.gsqlparser;

public class TCustomSqlStatement {
	public ESqlStatementType sqlstatementtype;
}
