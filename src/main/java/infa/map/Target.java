/*
 * Builds a target definition from a DOM element. The constructor copies the recognised attributes
 * into fields, parsing the two version attributes as ints, then wraps each direct child node named
 * TARGETFIELD in a TargetField. Instances are not read from the node; callers attach them
 * afterwards through setTargetInstanceAlias. The list getters return the lists this object keeps,
 * so changes made through them change this object.
 */
package infa.map;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Target {

	static final String NameAttr           = "NAME";
	static final String VersionNumberAttr  = "VERSIONNUMBER";
	static final String DataBaseTypeAttr   = "DATABASETYPE";
	static final String ObjectVersionAttr  = "OBJECTVERSION";
	static final String DescriptionAttr    = "DESCRIPTION";
	static final String BusinessNameAttr   = "BUSINESSNAME";
	static final String TableOptionsAttr   = "TABLEOPTIONS";
	static final String ConstraintAttr     = "CONSTRAINT";
	
	private String  Name;
	private int     VersionNumber;
	private String  DatabaseType;
	private int     ObjectVersion;
	private String  Description;
	private String  BusinessName;
	private String  TableOptions;	
	private String  Constraint;

	/**
	 * Filled only by the node constructor, in the document order of the child nodes; it stays
	 * empty after the no-argument constructor.
	 */
	private List<TargetField> TargetFieldList =  new ArrayList<TargetField>();
	private List<Instance>  targetInstanceList = new ArrayList<Instance>();
	
  public Target() {

  }

  public Target(Node target) {
  	NamedNodeMap listAttr = target.getAttributes();
  	Node   attr;
  	
  	if (listAttr != null) {
	  	
	  	// Attributes not named by a constant are ignored, and an attribute missing from the node
	  	// leaves its field null or 0.
	  	for (int j = 0;j < listAttr.getLength();j++) {
		  	attr = listAttr.item(j);

	  		if (attr.getNodeName() == BusinessNameAttr) 
	  			BusinessName = attr.getNodeValue();
	  		else if (attr.getNodeName() == ConstraintAttr) 
	  			Constraint = attr.getNodeValue();
	  		else if (attr.getNodeName() == DataBaseTypeAttr) 
	  			DatabaseType = attr.getNodeValue();
	  		else if (attr.getNodeName() == DescriptionAttr) 
	  			Description = attr.getNodeValue();
	  		else if (attr.getNodeName() == NameAttr) 
	  			Name = attr.getNodeValue();
	  		else if (attr.getNodeName() == ObjectVersionAttr) {
	  			// A blank value is skipped so the int stays 0; other text goes through parseInt,
	  			// so " 7 " becomes 7 but "7a" throws NumberFormatException.
	  			if (!attr.getNodeValue().trim().isEmpty())
	    			ObjectVersion = Integer.parseInt(attr.getNodeValue().trim());
	  		} else if (attr.getNodeName() == TableOptionsAttr) 
	  			TableOptions = attr.getNodeValue();
	  		else if (attr.getNodeName() == VersionNumberAttr && !attr.getNodeValue().trim().isEmpty()) {
  				VersionNumber = Integer.parseInt(attr.getNodeValue().trim());
  			}
	  	}
  	}
  	// Only direct children are scanned, so TARGETFIELD nodes nested deeper are not picked up.
  	NodeList nodeList = target.getChildNodes();
  	for (int i=0; i<nodeList.getLength(); i++) {
        if (nodeList.item(i).getNodeName() == InfaNodeType.TARGETFIELD)
    		TargetFieldList.add(new TargetField(nodeList.item(i)));
    }
  }

  public List<Instance> getTargetInstanceAliases() {
    return targetInstanceList ;
  }

  /**
   * Appends rather than replaces, so calling it twice with the same instance stores it twice.
   */
  public void setTargetInstanceAlias(Instance targetInstance) {
    this.targetInstanceList.add(targetInstance);
  }

  public String getBusinessName() {
    return BusinessName;
  }

  public String getConstraint() {
    return Constraint;
  }

  public String getDatabaseType() {
    return DatabaseType;
  }

  public String getDescription() {
    return Description;
  }

  public String getName() {
    return Name;
  }

  public int getObjectVersion() {
    return ObjectVersion;
  }

  public String getTableOptions() {
    return TableOptions;
  }

  public int getVersionNumber() {
    return VersionNumber;
  }


  public List<TargetField> getTargetFieldList() {
    return TargetFieldList;
  }
}
