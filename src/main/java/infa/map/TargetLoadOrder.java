/*
 * Reads one load-order entry from a DOM node, keeping its ORDER attribute as an int and
 * TARGETINSTANCE as text, and ignoring all other attributes.
 */
package infa.map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TargetLoadOrder {

	static final String OrderAttr   = "ORDER";
	static final String TargetInstanceAttr = "TARGETINSTANCE";

	
	private int     Order;
	private String  TargetInstance;

	public TargetLoadOrder() {

	}

  public TargetLoadOrder(Node targetLoadOrder) {
  	NamedNodeMap listAttr = targetLoadOrder.getAttributes();
  	Node   attr;
  	
  	if (listAttr != null) {
	  	
	  	for (int j = 0;j < listAttr.getLength();j++) {
		  	attr = listAttr.item(j);

	  		if (attr.getNodeName() == OrderAttr) {
	  			// A blank ORDER leaves Order at 0, the same as a missing one, so the two cases
	  			// can't be told apart.
	  			if (!attr.getNodeValue().trim().isEmpty()) 
	  				Order = Integer.parseInt(attr.getNodeValue().trim()); 
	  		} else if (attr.getNodeName() == TargetInstanceAttr) 
	  			TargetInstance = attr.getNodeValue();
	  	}
  	}
  }

	public int getOrder() {
    return Order;
  }

  public String getTargetInstance() {
    return TargetInstance;
  }


}
