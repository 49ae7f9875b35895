// Stand-in for the SQL parser library that InfaSQLQualifier imports: the type of a parsed
// statement.
package gudusoft.gsqlparser;

public enum ESqlStatementType {
	sstselect
}
