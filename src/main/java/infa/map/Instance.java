/*
 * Represents one instance element inside a mapping. Seven attributes, among them NAME, TYPE and
 * TRANSFORMATION_NAME, are copied into fields. Direct TABLEATTRIBUTE and
 * ASSOCIATED_SOURCE_INSTANCE children become Attribute and AssociatedSourceInstance lists.
 * InfMapping builds one Instance per INSTANCE child, and Folder later uses TYPE and
 * TRANSFORMATION_NAME to pair instances with sources and targets.
 */
package infa.map;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//Instance Description
public class Instance {

	//Instance DBDName
	static final String DBDNameAttr = "DBDNAME";
	//Instance Description
	static final String DescriptionAttr = "DESCRIPTION";
	//Instance Name
	static final String NameAttr = "NAME";
	//Instance Reusable
	static final String ReusableAttr = "REUSABLE";
	//Instance TransformationName
	static final String TransformationNameAttr = "TRANSFORMATION_NAME";
	//Instance TransformationType
	static final String TransformationTypeAttr = "TRANSFORMATION_TYPE";
	//Instance Type
	static final String TypeAttr = "TYPE";
	
	//Instance definition
	private String DBDName;
	private String Description;
	private String Name;
	private String Reusable;
	private String TransformationName;
	private String TransformationType;
	private String Type;
	/**
	 * TABLEATTRIBUTE children are stored as plain Attribute objects, each keeping only its NAME
	 * and VALUE.
	 */
	private List<Attribute> tableAttributeList = new ArrayList<Attribute>();
	/**
	 * Both lists start empty, so their getters return an empty list rather than null when no such
	 * children exist.
	 */
	private List<AssociatedSourceInstance> associatedSourceInstanceList = new ArrayList<AssociatedSourceInstance>();
	
	//Constructor without argument
	public Instance(){}
	
	//Constructor
	public Instance(Node instance){
		NamedNodeMap listAttr = instance.getAttributes();
        // A node without an attribute map leaves every string field null.
        if (listAttr != null) {
            for (int j = 0; j < listAttr.getLength(); j++) {
                Node attr = listAttr.item(j);

                if (attr.getNodeName() == DBDNameAttr) {
                    DBDName = attr.getNodeValue();
                } else if (attr.getNodeName() == DescriptionAttr) {
                	Description = attr.getNodeValue();
                } else if (attr.getNodeName() == NameAttr) {
                	Name = attr.getNodeValue();
                } else if (attr.getNodeName() == ReusableAttr) {
                	Reusable = attr.getNodeValue();
                } else if (attr.getNodeName() == TransformationNameAttr) {
                	TransformationName = attr.getNodeValue();
                } else if (attr.getNodeName() == TransformationTypeAttr) {
                	TransformationType = attr.getNodeValue();
                } else if (attr.getNodeName() == TypeAttr) {
                	Type = attr.getNodeValue();
                }
            }
        }
        NodeList nodeList = instance.getChildNodes();
        for(int i = 0; i < nodeList.getLength(); i ++){
        	// These are two separate ifs rather than an else chain, but a node name cannot equal
        	// both constants. Each child therefore lands in at most one list, and children keep
        	// document order.
        	if(nodeList.item(i).getNodeName() == InfaNodeType.TABLEATTRIBUTE)
        		tableAttributeList.add(new Attribute(nodeList.item(i)));
        	if (nodeList.item(i).getNodeName()== InfaNodeType.ASSOCIATED_SOURCE_INSTANCE)
        		associatedSourceInstanceList.add(new AssociatedSourceInstance(nodeList.item(i)));
        		
        }
	}

	public String getDBDName() {
		return DBDName;
	}

	public String getDescription() {
		return Description;
	}

	public String getName() {
		return Name;
	}

	public String getReusable() {
		return Reusable;
	}

	public String getTransformationName() {
		return TransformationName;
	}

	public String getTransformationType() {
		return TransformationType;
	}

	public String getType() {
		return Type;
	}

	/**
	 * Returns the stored list itself, so a caller's edits show up in this instance.
	 */
	public List<Attribute> getTableAttributeList() {
		return tableAttributeList;
	}
	
	/**
	 * Returns the stored list of associated source instances in the order their elements appeared.
	 */
	public List<AssociatedSourceInstance> getAssociatedSourceInstance(){
		return associatedSourceInstanceList;
	}

}
