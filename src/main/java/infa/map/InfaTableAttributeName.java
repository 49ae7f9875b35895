package infa.map;

/**
 * Names of table attributes as they appear in the XML, spaces and case included.
 */
public class InfaTableAttributeName {
	// Sql Query attribute in Source Qualifier
	public static final String SQL_QUERY = "Sql Query";
}
