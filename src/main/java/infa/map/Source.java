package infa.map;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Holds the NAME of one source XML node, plus the instances added later through
 * setSourceInstanceAlias.
 */
public class Source {

	static final String NameAttr           = "NAME";

	private String  Name;

	private List<Instance>  sourceInstanceList = new ArrayList<Instance>();

  /**
   * Reads only the node's attributes and ignores its children, so Name stays null when there is no
   * NAME attribute.
   */
  public Source(Node source) {
  	NamedNodeMap listAttr = source.getAttributes();
  	Node   attr;

  	// In DOM only Element nodes have attributes, and other node types give null here.
  	if (listAttr != null) {

	  	for (int j = 0;j < listAttr.getLength();j++) {
		  	attr = listAttr.item(j);

	  		if (attr.getNodeName() == NameAttr) 
	  			Name = attr.getNodeValue();
	  	}
  	}
  }

  /**
   * Returns the live list, so callers' changes show up in this source.
   */
  public List<Instance> getSourceInstanceAliases() {
    return sourceInstanceList ;
  }

  /**
   * Appends rather than replaces, and the same instance may be added more than once.
   */
  public void setSourceInstanceAlias(Instance sourceInstance) {
    this.sourceInstanceList.add(sourceInstance);
  }

  public String getName() {
    return Name;
  }
}
