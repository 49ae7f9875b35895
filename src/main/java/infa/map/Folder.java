/*
 * Turns a repository folder element into an object graph. Folder attributes fill the string
 * fields, and each direct child is dispatched by element name into the Source, Target,
 * Transformation and Mapplet lists or into the single mapping, shortcut, config and workflow
 * fields. After every child has been parsed, sources and targets are paired with the mapping's
 * instances that share their name. Because pairing waits until the end, the mapping's position
 * among the children does not matter.
 */
package infa.map;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Folder {
//Repository folder description
	//Name attribute
	static final String NameAttr = "NAME";
	//Group attribute
	static final String GroupAttr = "GROUP";
	//Owner attribute
	static final String OwnerAttr = "OWNER";
	//Shared attribute
	static final String SharedAttr = "SHARED";
	//Description attribute
	static final String DescriptionAttr = "DESCRIPTION";
	//Permissions attribute
	static final String PermissionAttr = "PERMISSIONS";
	//UUID attribute
	static final String UuIDAttr = "UUID";
	
	//Repository folder definition
	private String Name;
	private String Group;
	private String Owner;
	private String Shared;
	private String Description;
	private String Permission;
	private String UuID;
	/**
	 * Holds the last MAPPING child seen. If the folder has several, earlier ones are replaced and
	 * only the last is paired with sources and targets.
	 */
	private InfMapping _mapping;
	private ShortCut _shortCut;
	private Config _config;
	private Workflow _workflow;
	/**
	 * The lists start empty, so the getters never return null and the pairing loops run zero times
	 * when nothing was parsed.
	 */
	private List<Mapplet> mappletList = new ArrayList<Mapplet>();
	private List<Source> SourceList = new ArrayList<Source>();
	private List<Target> TargetList = new ArrayList<Target>();
	private List<Transformation> TransformationList = new ArrayList<Transformation>();
	
	//Constructor without argument
	public Folder(){
	}
	
	//Constructor
	public Folder(Node folder) {
        // Without an attribute map the string fields stay null, but the children are still
        // scanned.
        NamedNodeMap listAttr = folder.getAttributes();
        if (listAttr != null) {
            for (int j = 0; j < listAttr.getLength(); j++) {
                Node attr = listAttr.item(j);

                if (attr.getNodeName() == NameAttr) {
                    Name = attr.getNodeValue();
                } else if (attr.getNodeName() == GroupAttr) {
                	Group = attr.getNodeValue();
                } else if (attr.getNodeName() == OwnerAttr) {
                	Owner = attr.getNodeValue();
                } else if (attr.getNodeName() == SharedAttr) {
                	Shared = attr.getNodeValue();
                } else if (attr.getNodeName() == DescriptionAttr) {
                	Description = attr.getNodeValue();
                } else if (attr.getNodeName() == PermissionAttr) {
                	Permission = attr.getNodeValue();
                } else if (attr.getNodeName() == UuIDAttr) {
                	UuID = attr.getNodeValue();
                }
             
            }
        }
        // The branches are exclusive for each child. Text nodes and element names not listed fall
        // through every test and are dropped.
        NodeList nodeList = folder.getChildNodes();
        for(int i = 0; i < nodeList.getLength(); i++){
        	if(nodeList.item(i).getNodeName() == InfaNodeType.SOURCE)
        		SourceList.add(new Source(nodeList.item(i)));
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.TARGET)
        		TargetList.add(new Target(nodeList.item(i)));
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.TRANSFORMATION)
        		TransformationList.add(new Transformation(nodeList.item(i)));
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.MAPPLET)
        		mappletList.add(new Mapplet(nodeList.item(i)));
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.MAPPING)
        		_mapping = new InfMapping(nodeList.item(i));
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.SHORTCUT)
        		_shortCut = new ShortCut();
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.CONFIG)
        		_config = new Config(nodeList.item(i));
        	else if(nodeList.item(i).getNodeName() == InfaNodeType.WORKFLOW)
        		_workflow = new Workflow();        		
        }
        
        // folders without a mapping have no instances to alias
        if (_mapping == null) {
        	return;
        }
        
        // for Target table, set corresponding mapping instance as their alias
        for(Target targetTable : TargetList){
        	// Every instance is tested for each target, so the work is targets times instances,
        	// and one target can receive several instances. Example: a target ORDERS with
        	// instances (TARGET, ORDERS), (SOURCE, ORDERS) and (TARGET, ORDERS_1) gets exactly one
        	// setTargetInstanceAlias call, for the first instance.
        	for(Instance targetInstance : _mapping.getInstanceList() ){
        		// The instance's TYPE attribute decides the kind, not its TRANSFORMATION_TYPE. The
        		// target's name must equal TRANSFORMATION_NAME exactly, case included.
        		if(targetInstance.getType().equals(InfaNodeType.TARGET) && targetTable.getName().equals(targetInstance.getTransformationName()))
        		{
        			targetTable.setTargetInstanceAlias(targetInstance);
        		}
        	}
        }
        
        // for Source table, set corresponding mapping instance as their alias
        for(Source sourceTable : SourceList){
        	// Same pairing for sources: SOURCE instances are matched to sources by transformation
        	// name, and every match is appended.
        	for(Instance sourceInstance : _mapping.getInstanceList() ){
        		// Mirrors the target test using SOURCE, so an instance typed TARGET never reaches
        		// a source even when the names match.
        		if(sourceInstance.getType().equals(InfaNodeType.SOURCE) && sourceTable.getName().equals(sourceInstance.getTransformationName()))
        		{
        			sourceTable.setSourceInstanceAlias(sourceInstance);
        		}
        	}
        }
	}

	public String getName() {
		return Name;
	}

	public String getGroup() {
		return Group;
	}


	public String getOwner() {
		return Owner;
	}


	public String getShared() {
		return Shared;
	}


	public String getDescription() {
		return Description;
	}


	public String getPermission() {
		return Permission;
	}


	public String getUuID() {
		return UuID;
	}

	/**
	 * The getters return the stored lists themselves, so a caller's changes alter this folder's
	 * state.
	 */
	public List<Source> getSourceList() {
		return SourceList;
	}

	public List<Target> getTargetList() {
		return TargetList;
	}

	public List<Mapplet> getMappletList(){
		return mappletList;
	}

	public List<Transformation> getTransformationList() {
		return TransformationList;
	}

	/**
	 * Null when the folder had no MAPPING child; the shortcut, config and workflow getters below
	 * likewise return null when their child was missing.
	 */
	public InfMapping get_mapping() {
		return _mapping;
	}

	public ShortCut get_shortCut() {
		return _shortCut;
	}

	public Config get_config() {
		return _config;
	}

	public Workflow get_workflow() {
		return _workflow;
	}	



}
