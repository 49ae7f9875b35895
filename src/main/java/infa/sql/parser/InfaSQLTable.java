/*
 * Groups one table's name and alias with the columns attributed to it, which InfaSQLQualifier
 * fills while walking a parsed query.
 */
package infa.sql.parser;

import java.util.ArrayList;
import java.util.List;

public class InfaSQLTable {
	private String tableName;
	private String tableAlias;
	/**
	 * Columns are kept in the order they are added, and the getter hands out this list itself.
	 */
	private List<InfaSQLColumn> infaSqlColumnList = new ArrayList<InfaSQLColumn>();
	
	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}
	
	public String getTableName()
	{
		return tableName;
	}
	
	public void setTableAlias(Object tableAlias)
	{
		// A missing alias is stored as "" rather than null, so the isEmpty checks on the alias in
		// the other classes work.
		this.tableAlias = (tableAlias!=null)?tableAlias.toString():"";
	}
	
	public String getTableAlias()
	{
		return this.tableAlias;
	}
	
	public void addInfaSqlColumn(InfaSQLColumn infaSqlColumn)
	{
		infaSqlColumnList.add(infaSqlColumn);
	}
	
	public List<InfaSQLColumn> getInfaSqlColumnList()
	{
		return infaSqlColumnList;
	}
}
