/*
 * Holds one port of a transformation, read from a DOM node by matching each attribute name against
 * the constants and storing its value. Precision and scale are parsed as ints, and everything else
 * is kept as raw text. There is no no-argument constructor. The getters return the stored values
 * unchanged, so unlike TargetField the data type keeps its original case.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TransformField {

	static final String NameAttr            = "NAME";
	static final String DataTypeAttr        = "DATATYPE";
	static final String PrecisionAttr       = "PRECISION";
	static final String ScaleAttr           = "SCALE";
	static final String PortTypeAttr        = "PORTTYPE";
	static final String PictureTextAttr     = "PICTURETEXT";
	static final String DescriptionAttr     = "DESCRIPTION";
	static final String DefaultValueAttr    = "DEFAULTVALUE";
	static final String ExpressionTypeAttr  = "EXPRESSIONTYPE";
	static final String ExpressionAttr      = "EXPRESSION";

	private String  Name;
	private String  DataType;
	private int     Precision ;
	private int     Scale ;
	private String  PortType;
	private String  Description; 
	private String  PictureText;
	private String  DefaultValue;
	private String  ExpressionType;
	private String  Expression;
	
	public TransformField (Node transformField) {

	  	NamedNodeMap listAttr = transformField.getAttributes();
	  	Node   attr;
	  	
	  	if (listAttr != null) {
		  	
		  	// Attribute order in the node does not matter, since each name sets only its own
		  	// field; a name matching no branch is dropped.
		  	for (int j = 0;j < listAttr.getLength();j++) {
			  	attr = listAttr.item(j);
	
		  		if (attr.getNodeName() == DataTypeAttr) 
		  			DataType = attr.getNodeValue();
		  		else if (attr.getNodeName() == DefaultValueAttr) 
		  			DefaultValue = attr.getNodeValue();
		  		else if (attr.getNodeName() == DescriptionAttr) 
		  			Description = attr.getNodeValue();
		  		else if (attr.getNodeName() == ExpressionAttr) 
		  			Expression = attr.getNodeValue();
		  		else if (attr.getNodeName() == ExpressionTypeAttr) 
		  			ExpressionType = attr.getNodeValue();
		  		else if (attr.getNodeName() == NameAttr) 
		  			Name = attr.getNodeValue();
		  		else if (attr.getNodeName() == PictureTextAttr) 
		  			PictureText = attr.getNodeValue();
		  		else if (attr.getNodeName() == PortTypeAttr) 
	  				PortType = attr.getNodeValue();
		  		else if (attr.getNodeName() == PrecisionAttr) {
		  			// Blank values leave the int at 0; non-integer text such as "10.5" makes
		  			// parseInt throw NumberFormatException, and the whole constructor fails.
		  			if (!attr.getNodeValue().trim().isEmpty())
		  				Precision = Integer.parseInt(attr.getNodeValue().trim());
		  		} else if (attr.getNodeName() == ScaleAttr && !attr.getNodeValue().trim().isEmpty()) {
	  				Scale = Integer.parseInt(attr.getNodeValue().trim());
	  			}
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
	public String getName() {
		return Name;
	}
	public String getPictureText() {
		return PictureText;
	}
	public String getPortType() {
		return PortType;
	}
	public int getPrecision() {
		return Precision;
	}
	public int getScale() {
		return Scale;
	}
	/**
	 * Returns the EXPRESSION attribute verbatim; nothing here interprets or validates it.
	 */
	public String getExpression() {
		return Expression;
	}
	public String getExpressionType() {
		return ExpressionType;
	}		

}
