/*
 * Gathers the upper-case XML element names that the parsing constructors compare child node names
 * against, so each name is spelled in one place. Values must match the element names exactly.
 */
package infa.map;

/**
 * Declares only static constants, which Folder, InfMapping, Config and Instance read in their
 * child loops. Folder also compares instance TYPE values with TARGET and SOURCE, so changing
 * either of those constants affects both uses.
 */
public class InfaNodeType {
	
		//Table attribute
		public static final String TABLEATTRIBUTE= "TABLEATTRIBUTE";
		//Transformation field
		public static final String TRANSFORMFIELD= "TRANSFORMFIELD";

		
		//Target
		public static final String TARGET= "TARGET";
		//TargetField
		public static final String TARGETFIELD= "TARGETFIELD";
		//Source
		public static final String SOURCE= "SOURCE";
		//SourceField
		public static final String SOURCEFIELD= "SOURCEFIELD";

		
		//Transformation
		public static final String TRANSFORMATION= "TRANSFORMATION";

		
		//Mapplet
		public static final String MAPPLET= "MAPPLET";
		
		//Mapping
		public static final String MAPPING= "MAPPING";
		
		//Shortcut
		public static final String SHORTCUT= "SHORTCUT";
		
		//Workflow
		public static final String WORKFLOW= "WORKFLOW";
		
		//Config
		public static final String CONFIG= "CONFIG";
		
		//Repository Folder
		public static final String FOLDER= "FOLDER";
		
		//Repository
		public static final String REPOSITORY= "REPOSITORY";
		
		//PowerMart root
		public static final String POWERMART= "POWERMART";
		
		//Attribute
		public static final String ATTRIBUTE= "ATTRIBUTE";
		
		//Instance
		public static final String INSTANCE= "INSTANCE";
		
		//Connector
		public static final String CONNECTOR= "CONNECTOR";
		
		//ERPInfo
		public static final String ERPINFO= "ERPINFO";
		
		//MappingVariable
		public static final String MAPPINGVARIABLE= "MAPPINGVARIABLE";
		
		//MetadataExtension
		public static final String METADATAEXTENSION= "METADATAEXTENSION";
		
		//TargetLoadOrder
		public static final String TARGETLOADORDER= "TARGETLOADORDER";
		
		// Associated_Source_Instance
		public static final String ASSOCIATED_SOURCE_INSTANCE = "ASSOCIATED_SOURCE_INSTANCE";
}
