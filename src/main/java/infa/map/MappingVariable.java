/*
 * Holds one mapping variable read from a DOM element's attributes: type, default value,
 * description, flags, name, precision and scale. Every value stays as text except precision and
 * scale, which are parsed to int. Child nodes are not read, and the object keeps no link to other
 * objects. Callers construct it from a node and read it through the getters.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MappingVariable {
//MappingVariable Description
	
	//MappingVariable DataType
	static final String DataTypeAttr = "DATATYPE";
	//MappingVariable DefaultValue
	static final String DefaultValueAttr = "DEFAULTVALUE";	
	//MappingVariable Description
	static final String DescriptionAttr = "DESCRIPTION";
	//MappingVariable IsExpressionVariable
	static final String IsExpressionVariableAttr = "ISEXPRESSIONVARIABLE";
	//MappingVariable IsParam
	static final String IsParamAttr = "ISPARAM";
	//MappingVariable Name
	static final String NameAttr = "NAME";
	//MappingVariable Precision
	static final String PrecisionAttr = "PRECISION";
	//MappingVariable Scale
	static final String ScaleAttr = "SCALE";
	//MappingVariable UserDefined
	static final String UserDefinedAttr = "USERDEFINED";
	
	//MappingVariable definition
	private String DataType;
	private String DefaultValue;
	private String Description;
	private String IsExpressionVariable;
	private String IsParam;
	private String Name;
	/**
	 * Both default to 0 when the attribute is missing or blank.
	 */
	private int Precision;
	private int Scale;
	private String UserDefined;
	
	/**
	 * Leaves every string field null and both int fields at 0.
	 */
	public MappingVariable(){}
	
	//constructor
	public MappingVariable(Node mappingVariable){
		NamedNodeMap listAttr = mappingVariable.getAttributes();
        // A node without an attribute map ends construction with all fields at their defaults.
        if (listAttr == null) {
            return;
        }
        // Attributes with other names are ignored. XML forbids repeated attribute names on one
        // element, so each field is assigned at most once.
        for (int j = 0; j < listAttr.getLength(); j++) {
            Node attr = listAttr.item(j);

            if (attr.getNodeName() == DataTypeAttr) {
                DataType = attr.getNodeValue();
            } else if (attr.getNodeName() == DefaultValueAttr) {
            	DefaultValue = attr.getNodeValue();
            } else if (attr.getNodeName() == DescriptionAttr) {
            	Description = attr.getNodeValue();
            } else if (attr.getNodeName() == IsExpressionVariableAttr) {
            	// Flags such as ISEXPRESSIONVARIABLE and ISPARAM are kept as the raw attribute
            	// text, with no conversion to boolean.
            	IsExpressionVariable = attr.getNodeValue();
            } else if (attr.getNodeName() == IsParamAttr) {
            	IsParam = attr.getNodeValue();
            } else if (attr.getNodeName() == NameAttr) {
            	Name = attr.getNodeValue();
            } else if (attr.getNodeName() == PrecisionAttr) {
            	// Trimming first lets a padded value such as " 10 " parse as 10. A non-numeric
            	// value makes parseInt throw NumberFormatException, and the variable is not built.
            	if (!attr.getNodeValue().trim().isEmpty())
            		Precision = Integer.parseInt(attr.getNodeValue().trim());
            } else if (attr.getNodeName() == ScaleAttr) {
            	if (!attr.getNodeValue().trim().isEmpty())
            		Scale = Integer.parseInt(attr.getNodeValue().trim());
            } else if (attr.getNodeName() == UserDefinedAttr) {
            	UserDefined = attr.getNodeValue();
            }
        }
	}

	public String getDataType() {
		return DataType;
	}

	public String getDefaultValue() {
		return DefaultValue;
	}

	public String getDescription() {
		return Description;
	}

	public String getIsExpressionVariable() {
		return IsExpressionVariable;
	}

	public String getIsParam() {
		return IsParam;
	}

	public int getPrecision() {
		return Precision;
	}

	public int getScale() {
		return Scale;
	}

	public String getUserDefined() {
		return UserDefined;
	}

	public String getName() {
		return Name;
	}
	

}
