/*
 * Reads the NAME attribute of one DOM element into a field when constructed; getName returns that
 * value, or null if the attribute is absent.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class AssociatedSourceInstance {
	static final String NameAttr = "NAME";
	
	private String Name;
	
	public AssociatedSourceInstance(Node associatedSourceInstance){
		NamedNodeMap listAttr = associatedSourceInstance.getAttributes();
        // Only elements carry an attribute map, so any other node leaves Name null.
        if (listAttr == null) {
            return;
        }
        for (int j = 0; j < listAttr.getLength(); j++) {
            Node attr = listAttr.item(j);
            if (attr.getNodeName() == NameAttr) {
                Name = attr.getNodeValue();
            }
        }
	}

	public String getName() {
		return Name;
	}

}
