package infa.map;

/**
 * Transformation type values as written in the XML TYPE attribute. InfMapping compares these with
 * equals, so spelling and spacing must match exactly.
 */
public class InfaTransformationType {
	// some frequently used transformation type. Create more here if required
		// Source Qualifier
		public static final String SOURCE_QUALIFIER = "Source Qualifier";
		// Source Definition
		public static final String SOURCE_DEFINITION = "Source Definition";
		// Expression
		public static final String EXPRESSION = "Expression";
		// Target Definition
		public static final String TARGET_DEFINITION = "Target Definition";
}
