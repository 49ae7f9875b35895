package infa.map;

import org.w3c.dom.Node;

/**
 * A mapplet read from its DOM node: a MAPPLET element has the shape of a MAPPING, so it is read
 * the same way.
 */
public class Mapplet extends InfMapping {

	//Constructor
	public Mapplet(Node mapplet) {
		// All reading is done by InfMapping, and Mapplet adds nothing to it.
		super(mapplet);
	}
}
