/*
 * Builds a transformation from a DOM node in three steps. First the attributes are copied into
 * fields, then direct children are sorted into the port (TRANSFORMFIELD) and table-attribute
 * (TABLEATTRIBUTE) lists. For a source qualifier, the SQL query table attribute is then parsed
 * into an InfaSQLQualifier. The table, column and where-clause getters delegate to that qualifier,
 * so they work only on an object built from a source qualifier node that had the query attribute.
 */
package infa.map;

import infa.sql.parser.InfaSQLColumn;
import infa.sql.parser.InfaSQLQualifier;
import infa.sql.parser.InfaSQLTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Transformation {

	static final String NameAttr            = "NAME";
	static final String TypeAttr            = "TYPE";
	static final String ReusableAttr        = "REUSABLE";
	static final String VersionNumberAttr   = "VERSIONNUMBER";
	static final String ObjectVersionAttr   = "OBJECTVERSION";
	static final String DescriptionAttr     = "DESCRIPTION";

	private String  Name;
	private String  Type; 
	private String  Reusable; 
	private int     VersionNumber;
	private int     ObjectVersion;
	private String  Description;
	private List<TransformField> transformFieldList =  new ArrayList<TransformField>() ;
	private List<Attribute>           tableAttributeList  =  new ArrayList<Attribute>() ;
	/**
	 * Set only by the node constructor, and only for a source qualifier whose table attributes
	 * include the SQL query; otherwise it stays null.
	 */
	private InfaSQLQualifier     sqlQualifier;
	
	public Transformation () {

	}

	public Transformation (Node transformation) {

		NamedNodeMap listAttr = transformation.getAttributes();
	  	Node   attr;
	  	
	  	if (listAttr != null) {
		  	
		  	for (int j = 0;j < listAttr.getLength();j++) {
			  	attr = listAttr.item(j);
	
		  		if (attr.getNodeName() == DescriptionAttr) 
		  			Description = attr.getNodeValue();
		  		else if (attr.getNodeName() == NameAttr) 
		  			Name = attr.getNodeValue();
		  		else if (attr.getNodeName() == ObjectVersionAttr) {
		  			if (!attr.getNodeValue().trim().isEmpty())
		  				ObjectVersion = Integer.parseInt(attr.getNodeValue().trim());
		  		} else if (attr.getNodeName() == ReusableAttr) 
		  			Reusable = attr.getNodeValue();
	  			else if (attr.getNodeName() == TypeAttr) 
		  			Type = attr.getNodeValue();
		  		else if (attr.getNodeName() == VersionNumberAttr && !attr.getNodeValue().trim().isEmpty()) {
	  				VersionNumber = Integer.parseInt(attr.getNodeValue().trim());
	  			}
		  	}
	  	}
		// Children other than the two recognised node types, such as text nodes between elements,
		// are skipped.
		NodeList nodeList = transformation.getChildNodes();
	  	for (int i=0; i<nodeList.getLength(); i++) {
	        if (nodeList.item(i).getNodeName() == InfaNodeType.TRANSFORMFIELD) {
	    		transformFieldList.add(new TransformField(nodeList.item(i)));
	        } else if (nodeList.item(i).getNodeName() == InfaNodeType.TABLEATTRIBUTE) {
	  	            	tableAttributeList.add(new Attribute(nodeList.item(i)));
	        }
	    }	  	
	  	// This check must run after the children loop because it reads tableAttributeList; a node
	  	// without a TYPE attribute leaves Type null, and equals then throws NullPointerException.
	  	if (this.Type.equals(InfaTransformationType.SOURCE_QUALIFIER)) {
	  		for (Iterator<Attribute> iterator = tableAttributeList.iterator(); iterator.hasNext();) {
	  			Attribute tableAttribute = iterator.next();
	  			// The first matching attribute wins. The query text is upper-cased before parsing,
	  			// so "select a from t" reaches the parser as "SELECT A FROM T".
	  			if (tableAttribute.getName().equals(InfaTableAttributeName.SQL_QUERY)) {
	  				sqlQualifier = new InfaSQLQualifier(tableAttribute.getValue().toUpperCase());
	  				break;
	  			}
	  		}
	  	}
	}

	public String getDescription() {
		return Description;
	}	
	public String getName() {
		return Name;
	}
	public int getObjectVersion() {
		return ObjectVersion;
	}
	public int getVersionNumber() {
		return VersionNumber;
	}
	public String getType() {
		return Type;
	}
	public String getReusable() {
		return Reusable;
	}
	public List<TransformField> getTransformFieldList(){
		return transformFieldList;
	}	
	public List<Attribute> getTableAttributeList(){
		return tableAttributeList;
	}
	/**
	 * Throws NullPointerException when sqlQualifier was never set, and so does the column lookup
	 * below.
	 */
	public List<InfaSQLTable> getTableList(){
		return sqlQualifier.getTableList();
	}
	public List<InfaSQLColumn> getColumnsListByTable(String tablename)	{
		return sqlQualifier.getColumnsListByTable(tablename);
	}
	/**
	 * Replaces every occurrence of the qualifier's DATASET_VALUE marker in the where clause with
	 * this transformation's Name, and returns "" when the clause is empty.
	 */
	public String getWhereClause(){
		if (!sqlQualifier.getWhereClause().isEmpty()) {
			return sqlQualifier.getWhereClause().replace(sqlQualifier.DATASET_VALUE, Name);
		} else {
			return "";
		}
	}
	
}
