/*
 * Holds one select-list entry with its alias and its position in the select list, and derives a
 * bare column name by dropping a leading table-name or alias prefix from the expression text.
 */
package infa.sql.parser;

public class InfaSQLColumn {
	private int columnNumber;
	private String columnName;
	private String fullColumnName;
	private String columnAlias;

	public InfaSQLColumn(String columnName, Object columnAlias, String tableName, String tableAlias, int columnNumber) {
		this.fullColumnName = columnName;
		this.columnAlias = (columnAlias != null) ? columnAlias.toString() : "";
		this.columnNumber = columnNumber;

		// The table name is tried before the alias. With table "EMP", alias "E" and expression
		// "E.ID", the name fails, the alias matches and columnName becomes "ID".
		if (fullColumnName.startsWith(tableName + ".")) {
			this.columnName = fullColumnName.substring((tableName + ".").length());
		} else if (fullColumnName.startsWith(tableAlias + ".") && !tableAlias.isEmpty()) {
			this.columnName = fullColumnName.substring((tableAlias + ".").length());
		} else {
			this.columnName = fullColumnName;
		}
	}

	public String getColumnName() {
		return columnName;
	}

	public String getColumnAlias() {
		return columnAlias;
	}

	public int getColumnNumber() {
		return columnNumber;
	}
	
	
}
