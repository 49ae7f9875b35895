/*
 * Parses a mapping element. Its attributes fill the fields, and direct TRANSFORMATION, INSTANCE,
 * CONNECTOR and TARGETLOADORDER children become lists in document order. Once every child is read,
 * transformations of type Source Qualifier are also placed in a second list. The connector filters
 * build fresh lists from the stored connectors and leave the stored list unchanged.
 */
package infa.map;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InfMapping {
//Mapping Description
	
		//Mapping Description
		static final String DescriptionAttr = "DESCRIPTION";
		//Mapping IsValid
		static final String IsValidAttr = "ISVALID";
		//Mapping Name
		static final String NameAttr = "NAME";
		//Mapping ObjectVersion
		static final String ObjectVersionAttr = "OBJECTVERSION";
		//Mapping VersionNumber
		static final String VersionNumberAttr = "VERSIONNUMBER";
		
		//Mapping definition
		private String Description;
		private String IsValid;
		private String Name;
		private int ObjectVersion;
		private int VersionNumber;
		
		private List<Transformation> transformationList = new ArrayList<Transformation>();
		/**
		 * Refers to the same Transformation objects as transformationList rather than copies. It
		 * is filled only by the parsing constructor, so it stays empty after the no-argument one.
		 */
		private List<Transformation> sourceQualifierList = new ArrayList<Transformation>();
		private List<Instance> instanceList = new ArrayList<Instance>();
		private List<Connector> connectorList = new ArrayList<Connector>();
		private List<TargetLoadOrder> targetLoadOrderList = new ArrayList<TargetLoadOrder>();
		
		//Constructor without argument
		public InfMapping(){}
		
		//Constructor
		public InfMapping(Node mapping){
			NamedNodeMap listAttr = mapping.getAttributes();
	        if (listAttr != null) {
	            for (int j = 0; j < listAttr.getLength(); j++) {
	                Node attr = listAttr.item(j);

	                if (attr.getNodeName() == DescriptionAttr) {
	                    Description = attr.getNodeValue();
	                } else if (attr.getNodeName() == IsValidAttr) {
	                	IsValid = attr.getNodeValue();
	                } else if (attr.getNodeName() == NameAttr) {
	                	Name = attr.getNodeValue();
	                } else if (attr.getNodeName() == ObjectVersionAttr) {
	                	// Blank values leave ObjectVersion and VersionNumber at 0. A non-numeric
	                	// value makes parseInt throw NumberFormatException, and no mapping is
	                	// built.
	                	if (!attr.getNodeValue().trim().isEmpty())
	                		ObjectVersion = Integer.parseInt(attr.getNodeValue().trim());
	                } else if (attr.getNodeName() == VersionNumberAttr) {
	                	if (!attr.getNodeValue().trim().isEmpty())
	                		VersionNumber = Integer.parseInt(attr.getNodeValue().trim());
	                }
	            }
	        }
	        NodeList nodeList = mapping.getChildNodes();
	        // Only direct children are examined, each matching at most one of the four names; text
	        // nodes and other elements are skipped.
	        for(int i = 0; i < nodeList.getLength(); i ++){
	        	if(nodeList.item(i).getNodeName() == InfaNodeType.TRANSFORMATION)
	        		transformationList.add(new Transformation(nodeList.item(i)));
	        	else if(nodeList.item(i).getNodeName() == InfaNodeType.INSTANCE)
	        		instanceList.add(new Instance(nodeList.item(i)));
	        	else if(nodeList.item(i).getNodeName() == InfaNodeType.CONNECTOR)
	        		connectorList.add(new Connector(nodeList.item(i)));
	        	else if(nodeList.item(i).getNodeName() == InfaNodeType.TARGETLOADORDER)
	        		targetLoadOrderList.add(new TargetLoadOrder(nodeList.item(i)));
	        }
	        
	        // Runs after the child loop so the filter sees every transformation. The match is
	        // exact and case-sensitive: a type of Source Qualifier is kept, while Expression is
	        // not.
	        for(Transformation transformation : transformationList)
	        	if(transformation.getType().equals(InfaTransformationType.SOURCE_QUALIFIER))
	        		sourceQualifierList.add(transformation);
		}

		public String getDescription() {
			return Description;
		}

		public String getIsValid() {
			return IsValid;
		}

		public String getName() {
			return Name;
		}

		public int getObjectVersion() {
			return ObjectVersion;
		}

		public int getVersionNumber() {
			return VersionNumber;
		}

		public List<Transformation> getTransformationList() {
			return transformationList;
		}

		/**
		 * Returns the stored list itself; Folder walks it when pairing sources and targets with
		 * instances.
		 */
		public List<Instance> getInstanceList() {
			return instanceList;
		}

		public List<Connector> getConnectorList() {
			return connectorList;
		}
		
		// get the connector list satisfying the From INstance Type condition in a mapping
		public List<Connector> getConnectorListByFromInstanceType(String fromInstanceType) {
			// Builds a new list on each call and keeps the stored order. Example: connectors with
			// from-types Expression, Source Qualifier and Expression, with argument Expression,
			// give the first and the third.
			List<Connector> _connectorList = new ArrayList<Connector>();
			for(Connector connector : connectorList){
				if(connector.getFromInstanceType().equals(fromInstanceType))
					_connectorList.add(connector);
			}
			return _connectorList;
		}
		
		// get the connector list satisfying the To INstance Type condition in a mapping
		public List<Connector> getConnectorListByToInstanceType(String toInstanceType) {
			// Same as the from-type filter but tests TOINSTANCETYPE. An argument that matches no
			// connector yields an empty list, not null.
			List<Connector> _connectorList = new ArrayList<Connector>();
			for(Connector connector : connectorList){
				if(connector.getToInstanceType().equals(toInstanceType))
					_connectorList.add(connector);
			}
			return _connectorList;
		}
		
		// get the connector list excluding a type of instance
		public List<Connector> getConnectorListExceptByFromInstanceType(String fromInstanceType) {
			// The complement of getConnectorListByFromInstanceType. For from-types Expression,
			// Source Qualifier, Expression and argument Expression, it returns only the second.
			// The two results together hold every connector exactly once.
			List<Connector> _connectorList = new ArrayList<Connector>();
			for(Connector connector : connectorList){
				if(!connector.getFromInstanceType().equals(fromInstanceType))
					_connectorList.add(connector);
			}
			return _connectorList;
		}
		
		// get the connector list excluding a type of instance
		public List<Connector> getConnectorListExceptByToInstanceType(String toInstanceType) {
			// Complement of the to-type filter; with an argument that no connector has, the result
			// contains every connector.
			List<Connector> _connectorList = new ArrayList<Connector>();
			for(Connector connector : connectorList){
				if(!connector.getToInstanceType().equals(toInstanceType))
					_connectorList.add(connector);
			}
			return _connectorList;
		}		

		public List<TargetLoadOrder> getTargetLoadOrderList() {
			return targetLoadOrderList;
		}

		public List<Transformation> getSourceQualifierList() {
			return sourceQualifierList;
		}	

}
