/*
 * Records one link in a mapping's data flow, from a field of one instance to a field of another,
 * with each side named and typed by attributes of a CONNECTOR element. InfMapping builds one per
 * CONNECTOR child and filters the results by FROMINSTANCETYPE or TOINSTANCETYPE.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

//Connector Description
public class Connector {

	//Connector FromField
	static final String FromFieldAttr = "FROMFIELD";
	//Connector FromInstance
	static final String FromInstanceAttr = "FROMINSTANCE";
	//Connector FromInstance Type
	static final String FromInstanceTypeAttr = "FROMINSTANCETYPE";
	//Connector ToField
	static final String ToFieldAttr = "TOFIELD";
	//Connector ToInstance
	static final String ToInstanceAttr = "TOINSTANCE";
	//Connector ToInstance Type
	static final String ToInstanceTypeAttr = "TOINSTANCETYPE";
	
	//Connector definition
	private String FromField;
	/**
	 * Each field stays null when its attribute is absent, and attributes with other names are
	 * ignored.
	 */
	private String FromInstance;
	private String FromInstanceType;
	private String ToField;
	private String ToInstance;
	private String ToInstanceType;
	
	//Constructor without argument
	public Connector(){}
	
	//Constructor
	public Connector(Node connector){
		NamedNodeMap listAttr = connector.getAttributes();
        // Child nodes are never read; only the element's own attributes fill the fields.
        if (listAttr != null) {
            for (int j = 0; j < listAttr.getLength(); j++) {
                Node attr = listAttr.item(j);

                // Each attribute is tested against the six names in turn. XML forbids repeated
                // attribute names on one element, so each field is assigned at most once.
                if (attr.getNodeName() == FromFieldAttr) {
                    FromField = attr.getNodeValue();
                } else if (attr.getNodeName() == FromInstanceAttr) {
                	FromInstance = attr.getNodeValue();
                } else if (attr.getNodeName() == FromInstanceTypeAttr) {
                	FromInstanceType = attr.getNodeValue();
                } else if (attr.getNodeName() == ToFieldAttr) {
                	ToField = attr.getNodeValue();
                } else if (attr.getNodeName() == ToInstanceAttr) {
                	ToInstance = attr.getNodeValue();
                } else if (attr.getNodeName() == ToInstanceTypeAttr) {
                	ToInstanceType = attr.getNodeValue();
                }
            }
        }
	}

	public String getFromField() {
		return FromField;
	}

	public String getFromInstance() {
		return FromInstance;
	}

	public String getFromInstanceType() {
		return FromInstanceType;
	}
	
	public String getToInstance() {
		return ToInstance;
	}

	public String getToField() {
		return ToField;
	}

	public String getToInstanceType() {
		return ToInstanceType;
	}

}
