// Stand-in for the SQL parser library that InfaSQLQualifier imports, which no registry reached
// here serves: the database vendor passed to TGSqlParser.
package gudusoft.gsqlparser;

public enum EDbVendor {
	dbvoracle
}
