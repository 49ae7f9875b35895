/*
 * Holds one name/value pair taken from the NAME and VALUE attributes of a DOM element; Config and
 * Instance build one for each matching child element.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

//Attribute Description
public class Attribute {
	//Attribute Name
	static final String NameAttr = "NAME";
	//Attribute Value
	static final String ValueAttr = "VALUE";	
	
	private String Name;
	private String Value;
	
	//Constructor
	public Attribute(Node attribute){
		NamedNodeMap listAttr = attribute.getAttributes();
        // For a node without an attribute map, both Name and Value stay null.
        if (listAttr == null) {
            return;
        }
        for (int j = 0; j < listAttr.getLength(); j++) {
            Node attr = listAttr.item(j);
            if (attr.getNodeName() == NameAttr) {
                Name = attr.getNodeValue();
            } else if (attr.getNodeName() == ValueAttr) {
                Value = attr.getNodeValue();
            }
        }
	}

	public String getName() {
		return Name;
	}

	public String getValue() {
		return Value;
	}
	

}
