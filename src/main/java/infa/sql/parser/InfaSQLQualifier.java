/*
 * Parses one SQL query with the Oracle dialect and records its tables, its select-list columns
 * grouped by table and, when several tables are joined, a where clause whose table references
 * carry a dataset placeholder. The constructor drives all of it. fnGetTables must fill
 * sqlTableList before fnGetColumns reads it, and fnGetJoins runs only after both. An empty query,
 * a failed parse or a non-SELECT statement leaves the table list empty and the where clause "".
 */
package infa.sql.parser;

import gudusoft.gsqlparser.EDbVendor;
import gudusoft.gsqlparser.ESqlStatementType;
import gudusoft.gsqlparser.TCustomSqlStatement;
import gudusoft.gsqlparser.TGSqlParser;
import gudusoft.gsqlparser.nodes.TResultColumn;
import gudusoft.gsqlparser.nodes.TTable;
import gudusoft.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfaSQLQualifier {
	public final String DATASET_VALUE = "#DATASET#";
	private String whereClause = "";
	private String sqlQueryString = "";
	private List<InfaSQLTable> sqlTableList = new ArrayList<InfaSQLTable>();

	/**
	 * sqlQuery must not be null, since trim is called on it directly.
	 */
	public InfaSQLQualifier(String sqlQuery) {
		this.sqlQueryString = sqlQuery.trim();
		if (!sqlQueryString.isEmpty()) {
			fnSQLParser();
		}
	}

	public String getSqlQueryString() {
		return sqlQueryString;
	}

	private void fnSQLParser() {
		TGSqlParser sqlparser = new TGSqlParser(EDbVendor.dbvoracle);
		sqlparser.setSqltext(sqlQueryString);

		// A return of 0 means the parse succeeded. Only the first statement is examined, even if
		// the text holds several.
		if (sqlparser.parse() == 0) {
			TCustomSqlStatement cStmt = sqlparser.getSqlstatements().get(0);

			if (cStmt.sqlstatementtype == ESqlStatementType.sstselect) {
				TSelectSqlStatement pStmt = (TSelectSqlStatement) cStmt;

				fnGetTables(pStmt);
				fnGetColumns(pStmt);
				
				// A single-table query never has its where clause read, so getWhereClause returns
				// "" for it.
				if(sqlTableList.size() > 1)
					fnGetJoins(pStmt);
				
			}
		}
	}

	private void fnGetTables(TSelectSqlStatement stmt) {
		for (int i = 0; i < stmt.tables.size(); i++) {
			TTable table = stmt.tables.getTable(i);
			InfaSQLTable sqlTable = new InfaSQLTable();
			sqlTable.setTableName(table.getName());
			sqlTable.setTableAlias(table.getAliasClause());
			sqlTableList.add(sqlTable);
		}
	}

	private void fnGetColumns(TSelectSqlStatement stmt) {

		// With one table, every result column belongs to it, whatever its prefix. The column
		// number is the position in the select list.
		if (sqlTableList.size() == 1) {
			InfaSQLTable sqltable = sqlTableList.get(0);

			for (int i = 0; i < stmt.getResultColumnList().size(); i++) {
				TResultColumn resultColumn = stmt.getResultColumnList().getResultColumn(i);
				sqltable.addInfaSqlColumn(new InfaSQLColumn(resultColumn.getExpr().toString(),
						resultColumn.getAliasClause(), sqltable.getTableName(), sqltable.getTableAlias(), i));
			}
			
		} else if (sqlTableList.size() > 1) {
			for (int i = 0; i < sqlTableList.size(); i++) {
				InfaSQLTable sqltable = sqlTableList.get(i);

				for (int j = 0; j < stmt.getResultColumnList().size(); j++) {
					TResultColumn resultColumn = stmt.getResultColumnList().getResultColumn(j);
					
					// With several tables, a column is attached to each table whose name or alias
					// begins its expression. An unprefixed expression such as "ID" is attached to
					// none, but it still keeps its select-list index j.
					if (resultColumn.getExpr().toString().startsWith(sqltable.getTableName() + ".") 
						|| resultColumn.getExpr().toString().startsWith(sqltable.getTableAlias()+ ".")) {
						sqltable.addInfaSqlColumn(new InfaSQLColumn(resultColumn.getExpr().toString(),
								resultColumn.getAliasClause(), sqltable.getTableName(), sqltable.getTableAlias(), j));
					}
				}
			}
		}
	}

	private void fnGetJoins(TSelectSqlStatement stmt) {
		if(stmt.getWhereClause()!=null)
		{
			// Only the condition text is kept, without the WHERE keyword.
			whereClause = stmt.getWhereClause().getCondition().toString();
			
			fnAddDataSet();
		}
	}

	// Qualifies table names and aliases in the where clause with the dataset placeholder
	private void fnAddDataSet()
	{
		// A name or alias is rewritten only where it starts a reference: not inside a longer
		// name, e.g. "EMP." in "DEPTEMP.", nor right after a placeholder already put in.
		String start = "(?<![\\w$#])(?<!" + Pattern.quote(DATASET_VALUE + ".") + ")";
		for(InfaSQLTable table: sqlTableList)
		{
			// Aliases map to the table name, so "e.ID" becomes "#DATASET#.EMP.ID".
			String qualified = Matcher.quoteReplacement(DATASET_VALUE+"."+table.getTableName()+".");
			// For tables EMP and DEPT, "EMP.ID = DEPT.EMP_ID" becomes "#DATASET#.EMP.ID =
			// #DATASET#.DEPT.EMP_ID".
			whereClause = whereClause.replaceAll(start + Pattern.quote(table.getTableName()+"."), qualified);
			if(!table.getTableAlias().isEmpty())
			{
				whereClause = whereClause.replaceAll(start + Pattern.quote(table.getTableAlias()+"."), qualified);
			}
		}
	}
	
	public String getWhereClause() {
		return whereClause;
	}

	public List<InfaSQLTable> getTableList() {
		return sqlTableList;
	}

	/**
	 * Matching is exact and case-sensitive on the table name, not the alias. The table's own list
	 * is returned rather than a copy, and null comes back when nothing matches.
	 */
	public List<InfaSQLColumn> getColumnsListByTable(String tableName) {
		for (InfaSQLTable table : sqlTableList) {
			if (table.getTableName().equals(tableName)) {
				return table.getInfaSqlColumnList();
			}
		}
		return null;
	}
}
