/*
 * Holds one column of a target, read from a TARGETFIELD DOM node. The constructor matches each
 * attribute by name and stores its value, parsing precision, scale and field number as ints. Two
 * getters reshape values on the way out: the data type is normalised to upper case and the
 * nullable text is turned into a Boolean. The other getters return the stored values as read.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TargetField {

	static final String NameAttr           = "NAME";
	static final String DataTypeAttr       = "DATATYPE";
	static final String PrecisionAttr      = "PRECISION";
	static final String ScaleAttr          = "SCALE";
	static final String FieldNumberAttr    = "FIELDNUMBER";
	static final String PictureTextAttr    = "PICTURETEXT";
	static final String DescriptionAttr    = "DESCRIPTION";
	static final String BusinessNameAttr   = "BUSINESSNAME";
	static final String KeyTypeAttr        = "KEYTYPE";
	static final String NullableAttr       = "NULLABLE";
	
	private String  Name;
	private String  DataType;
	private int     Precision ;
	private int     Scale ;
	private int     FieldNumber ;
	private String  PictureText;
	private String  Description;
	private String  BusinessName;
	private String  KeyType;
	private String  Nullable;
	

	public TargetField () {
		
	}
	// Reads the attributes of a TARGETFIELD xml node
	public TargetField (Node targetField) {
		NamedNodeMap listAttr = targetField.getAttributes();
		Node         attr;
	  	
		if (listAttr != null) {
		  	
		  	// Unknown attributes are skipped; blank numeric attributes leave their field at 0, and
		  	// non-integer text makes parseInt throw.
		  	for (int j = 0;j < listAttr.getLength();j++) {
			  	attr = listAttr.item(j);

		  		if (attr.getNodeName() == BusinessNameAttr) 
		  			BusinessName = attr.getNodeValue();
		  		else if (attr.getNodeName() == DataTypeAttr) 
	  				DataType = attr.getNodeValue();
		  		else if (attr.getNodeName() == DescriptionAttr) 
		  			Description = attr.getNodeValue();
		  		else if (attr.getNodeName() == FieldNumberAttr) {
		  			if (!attr.getNodeValue().trim().isEmpty())
		  				FieldNumber = Integer.parseInt(attr.getNodeValue().trim());  
		  		} else if (attr.getNodeName() == KeyTypeAttr) {
		  			KeyType = attr.getNodeValue();
		  		} else if (attr.getNodeName() == NameAttr) 
		  			Name = attr.getNodeValue();
		  		
		  		else if (attr.getNodeName() == NullableAttr) {
		  			Nullable = attr.getNodeValue();
		  		} 	
		  		else if (attr.getNodeName() == PictureTextAttr) {
		  			PictureText = attr.getNodeValue();
		  		} else if (attr.getNodeName() == PrecisionAttr) {
		  			if (!attr.getNodeValue().trim().isEmpty())
		  				Precision = Integer.parseInt(attr.getNodeValue().trim());
		  		} else if (attr.getNodeName() == ScaleAttr && !attr.getNodeValue().trim().isEmpty()) {
	  				Scale = Integer.parseInt(attr.getNodeValue().trim());
	  			}
		  	}
		}		
	}

	public String getBusinessName() {
		return BusinessName;
	}
	/**
	 * Maps the exact text "number(p,s)" to "NUMBER" and upper-cases anything else, e.g. "varchar2"
	 * gives "VARCHAR2"; if the node had no DATATYPE attribute the field is null and equals throws
	 * NullPointerException.
	 */
	public String getDataType() {
		if (DataType.equals("number(p,s)")) 
			return "NUMBER";
		else
			return DataType.toUpperCase();
	}
	public String getDescription() {
		return Description;
	}
	public int getFieldNumber() {
		return FieldNumber;
	}
	public String getKeyTipe() {
		return KeyType;
	}
	public String getName() {
		return Name;
	}
	/**
	 * Returns false only when the stored text is exactly "NULL", so "NOTNULL" or "" gives true; a
	 * missing NULLABLE attribute leaves the field null, and this call then throws
	 * NullPointerException.
	 */
	public Boolean getNullable() {
		return !Nullable.equals("NULL");
	}
	public String getPictureText() {
		return PictureText;
	}
	public int getPrecision() {
		return Precision;
	}
	public int getScale() {
		return Scale;
	}
	
}
