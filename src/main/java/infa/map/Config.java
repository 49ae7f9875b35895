/*
 * Builds a configuration record from a DOM element, which Folder passes in for a CONFIG child. The
 * DESCRIPTION, ISDEFAULT, NAME and VERSIONNUMBER attributes fill the fields, and each direct
 * ATTRIBUTE child becomes an Attribute in AttributeList, kept in document order.
 */
package infa.map;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//Config Description
public class Config {
	//Config Description
	static final String DescriptionAttr = "DESCRIPTION";
	//Config IsDefault
	static final String IsDefaultAttr = "ISDEFAULT";
	//Config Name
	static final String NameAttr = "NAME";
	//Config VersionNumber
	static final String VersionNumberAttr = "VERSIONNUMBER";
	
	//Config definition
	private String Description;
	private String IsDefault;
	private String Name;
	private int VersionNumber;
	/**
	 * Initialised at declaration, so getAttributeList returns an empty list rather than null, even
	 * after the no-argument constructor.
	 */
	private List<Attribute> AttributeList = new ArrayList<Attribute>();
	
	//Constructor without argument
	public Config(){}
	
	//Constructor
	public Config(Node config){
		NamedNodeMap listAttr = config.getAttributes();
        if (listAttr != null) {
            for (int j = 0; j < listAttr.getLength(); j++) {
                Node attr = listAttr.item(j);

                if (attr.getNodeName() == DescriptionAttr) {
                    Description = attr.getNodeValue();
                } else if (attr.getNodeName() == IsDefaultAttr) {
                	IsDefault = attr.getNodeValue();
                } else if (attr.getNodeName() == NameAttr) {
                	Name = attr.getNodeValue();
                } else if (attr.getNodeName() == VersionNumberAttr) {
                	// A blank or all-space version leaves VersionNumber at 0. A non-numeric one
                	// makes parseInt throw NumberFormatException out of the constructor, so no
                	// Config is built.
                	if (!attr.getNodeValue().trim().isEmpty())
                		VersionNumber = Integer.parseInt(attr.getNodeValue().trim());
                }
            }
        }
        // Only direct children are scanned. Text nodes such as whitespace are named #text and
        // match no constant, so they are skipped.
        NodeList nodeList = config.getChildNodes();
        for(int i = 0; i < nodeList.getLength(); i ++){
        	if(nodeList.item(i).getNodeName() == InfaNodeType.ATTRIBUTE)
        		AttributeList.add(new Attribute(nodeList.item(i)));
        }
	}

	public String getDescription() {
		return Description;
	}

	public String getIsDefault() {
		return IsDefault;
	}

	public String getName() {
		return Name;
	}

	public int getVersionNumber() {
		return VersionNumber;
	}

	public List<Attribute> getAttributeList() {
		return AttributeList;
	}

}
