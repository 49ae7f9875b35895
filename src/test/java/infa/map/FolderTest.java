/*
 * Checks with JUnit 5 what the infa.map classes build from example/export.xml. The first FOLDER
 * element is parsed once, before all tests, into a shared Folder. Each test reads one part of it:
 * folder attributes and child lists, session config, table-to-instance pairing, mapping contents
 * and connector filters, target fields, transformation ports, the source qualifier's parsed SQL,
 * instances, a mapping variable and a mapplet. No test changes the shared objects. Every expected
 * value is tied to that file's contents.
 */
package infa.map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import infa.sql.parser.InfaSQLColumn;
import infa.sql.parser.InfaSQLTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

// Reads example/export.xml as a caller does: each FOLDER element handed to new Folder(...)
class FolderTest {
	private static Document Export;
	/**
	 * The field has the same name as its type, so in expressions such as Folder.getName() the
	 * field hides the type and the call goes to this instance.
	 */
	private static Folder Folder;

	/**
	 * Runs once, before any test; the relative path resolves against the working directory, which
	 * must hold example/.
	 */
	@BeforeAll
	static void readExport() throws Exception {
		Export = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("example/export.xml"));
		// Only the first FOLDER element is read; with none in the file, item(0) returns null.
		Folder = new Folder(Export.getElementsByTagName(InfaNodeType.FOLDER).item(0));
	}

	/**
	 * Reduces instances to their names, in order, so whole lists can be compared with List.of.
	 */
	private static List<String> names(List<Instance> instances) {
		List<String> names = new ArrayList<String>();
		for (Instance instance : instances)
			names.add(instance.getName());
		return names;
	}

	@Test
	void readsFolderAttributesAndChildren() {
		assertEquals("SALES", Folder.getName());
		assertEquals("ETL", Folder.getGroup());
		assertEquals("etl_user", Folder.getOwner());
		assertEquals("NOTSHARED", Folder.getShared());
		assertEquals("Sales loads", Folder.getDescription());
		assertEquals("rwx---r--", Folder.getPermission());
		assertEquals("7d3e0b52-1c4a-4f0e-9a61-2b9c5d8e4f10", Folder.getUuID());
		assertEquals(2, Folder.getSourceList().size());
		// Lists keep document order: index 1 is the second source element, DEPT.
		assertEquals("DEPT", Folder.getSourceList().get(1).getName());
		assertEquals(1, Folder.getTargetList().size());
		assertEquals(1, Folder.getMappletList().size());
		assertEquals(1, Folder.getTransformationList().size());
		assertEquals("EXP_UPPER", Folder.getTransformationList().get(0).getName());
		assertEquals("UPPER(IN_NAME)", Folder.getTransformationList().get(0).getTransformFieldList().get(1).getExpression());
		assertEquals("m_EMP_DEPT", Folder.get_mapping().getName());
		// For the shortcut and workflow, only non-null is checked.
		assertNotNull(Folder.get_shortCut());
		assertNotNull(Folder.get_workflow());
	}

	@Test
	void readsSessionConfig() {
		Config config = Folder.get_config();
		assertEquals("default_session_config", config.getName());
		assertEquals("Default session config", config.getDescription());
		assertEquals("YES", config.getIsDefault());
		assertEquals(1, config.getVersionNumber());
		assertEquals(2, config.getAttributeList().size());
		assertEquals("Save session log for these runs", config.getAttributeList().get(1).getName());
		assertEquals("0", config.getAttributeList().get(1).getValue());
	}

	@Test
	void pairsTablesWithTheirInstances() {
		// Each table must list exactly its own instances, one here, so a table paired with another
		// table's instance fails the List.of comparison.
		assertEquals(List.of("EMP_DEPT1"), names(Folder.getTargetList().get(0).getTargetInstanceAliases()));
		assertEquals(List.of("EMP"), names(Folder.getSourceList().get(0).getSourceInstanceAliases()));
		assertEquals(List.of("DEPT"), names(Folder.getSourceList().get(1).getSourceInstanceAliases()));
	}

	@Test
	void readsMapping() {
		InfMapping mapping = Folder.get_mapping();
		assertEquals("Loads EMP_DEPT", mapping.getDescription());
		assertEquals("YES", mapping.getIsValid());
		assertEquals(1, mapping.getObjectVersion());
		assertEquals(3, mapping.getVersionNumber());
		assertEquals(2, mapping.getTransformationList().size());
		assertEquals(5, mapping.getInstanceList().size());
		assertEquals(7, mapping.getConnectorList().size());
		assertEquals(1, mapping.getTargetLoadOrderList().get(0).getOrder());
		assertEquals("EMP_DEPT1", mapping.getTargetLoadOrderList().get(0).getTargetInstance());
		assertEquals(1, mapping.getSourceQualifierList().size());
		assertEquals("SQ_EMP_DEPT", mapping.getSourceQualifierList().get(0).getName());
	}

	@Test
	void filtersConnectorsByInstanceTypeAndComplement() {
		InfMapping mapping = Folder.get_mapping();
		List<Connector> fromSq = mapping.getConnectorListByFromInstanceType(InfaTransformationType.SOURCE_QUALIFIER);
		List<Connector> notFromSq = mapping.getConnectorListExceptByFromInstanceType(InfaTransformationType.SOURCE_QUALIFIER);
		// Each filter and its complement split the 7 connectors counted in readsMapping: 3 from
		// the source qualifier plus 4 others, and again 3 into the target plus 4 others.
		assertEquals(3, fromSq.size());
		assertEquals("EXP_UPPER", fromSq.get(0).getToInstance());
		assertEquals("IN_NAME", fromSq.get(0).getToField());
		assertEquals(4, notFromSq.size());
		assertEquals("EMP", notFromSq.get(0).getFromInstance());
		List<Connector> toTarget = mapping.getConnectorListByToInstanceType(InfaTransformationType.TARGET_DEFINITION);
		List<Connector> notToTarget = mapping.getConnectorListExceptByToInstanceType(InfaTransformationType.TARGET_DEFINITION);
		assertEquals(3, toTarget.size());
		assertEquals("OUT_NAME", toTarget.get(0).getFromField());
		assertEquals(4, notToTarget.size());
		// List.contains compares with equals, so this checks the two lists share no connector.
		assertFalse(notToTarget.contains(toTarget.get(0)));
	}

	@Test
	void readsTargetFieldsWithTypeAndNullableRules() {
		Target target = Folder.getTargetList().get(0);
		assertEquals("Oracle", target.getDatabaseType());
		assertEquals(2, target.getVersionNumber());
		List<TargetField> fields = target.getTargetFieldList();
		assertEquals(3, fields.size());
		assertEquals("VARCHAR2", fields.get(0).getDataType());
		// Nullable comes back as a boolean: the first field may be null, while the second, NUMBER
		// with precision 7 and scale 2, may not.
		assertTrue(fields.get(0).getNullable());
		assertEquals("PRIMARY KEY", fields.get(0).getKeyTipe());
		assertEquals("NUMBER", fields.get(1).getDataType());
		assertFalse(fields.get(1).getNullable());
		assertEquals(7, fields.get(1).getPrecision());
		assertEquals(2, fields.get(1).getScale());
		assertEquals(2, fields.get(1).getFieldNumber());
	}

	@Test
	void readsTransformationWithPortsAndTableAttributes() {
		// Index 0 of the mapping's own transformation list is expected to be of type Source
		// Qualifier.
		Transformation sq = Folder.get_mapping().getTransformationList().get(0);
		assertEquals("Source Qualifier", sq.getType());
		assertEquals("NO", sq.getReusable());
		assertEquals(3, sq.getTransformFieldList().size());
		TransformField sal = sq.getTransformFieldList().get(1);
		assertEquals("SAL", sal.getName());
		assertEquals("decimal", sal.getDataType());
		assertEquals("INPUT/OUTPUT", sal.getPortType());
		assertEquals(2, sal.getScale());
		assertEquals(2, sq.getTableAttributeList().size());
		assertEquals("Tracing Level", sq.getTableAttributeList().get(1).getName());
		assertEquals("Normal", sq.getTableAttributeList().get(1).getValue());
	}

	@Test
	void parsesSourceQualifierQuery() {
		Transformation sq = Folder.get_mapping().getSourceQualifierList().get(0);
		List<InfaSQLTable> tables = sq.getTableList();
		assertEquals(2, tables.size());
		assertEquals("EMP", tables.get(0).getTableName());
		assertEquals("E", tables.get(0).getTableAlias());
		assertEquals("DEPT", tables.get(1).getTableName());
		assertEquals("D", tables.get(1).getTableAlias());
		List<InfaSQLColumn> empColumns = sq.getColumnsListByTable("EMP");
		assertEquals(2, empColumns.size());
		assertEquals("ENAME", empColumns.get(0).getColumnName());
		// A column without an alias gets an empty string, not null.
		assertEquals("", empColumns.get(0).getColumnAlias());
		assertEquals("SAL", empColumns.get(1).getColumnName());
		assertEquals("SALARY", empColumns.get(1).getColumnAlias());
		// Column numbers count from 0 across the whole select list, not per table: SAL is 1, and
		// DNAME, the third column, is 2.
		assertEquals(1, empColumns.get(1).getColumnNumber());
		List<InfaSQLColumn> deptColumns = sq.getColumnsListByTable("DEPT");
		assertEquals(1, deptColumns.size());
		assertEquals("DNAME", deptColumns.get(0).getColumnName());
		assertEquals(2, deptColumns.get(0).getColumnNumber());
		// In the expected WHERE text, aliases E and D are replaced by table names, and each column
		// is prefixed with the qualifier's name SQ_EMP_DEPT.
		assertEquals("SQ_EMP_DEPT.EMP.DEPTNO = SQ_EMP_DEPT.DEPT.DEPTNO AND SQ_EMP_DEPT.EMP.SAL > 1000", sq.getWhereClause());
	}

	@Test
	void readsInstanceWithTableAttributesAndAssociatedSources() {
		List<Instance> instances = Folder.get_mapping().getInstanceList();
		// Instances keep document order: index 2 is the source qualifier and index 4 the instance
		// with the load description.
		Instance sq = instances.get(2);
		assertEquals("Source Qualifier", sq.getTransformationType());
		assertEquals("TRANSFORMATION", sq.getType());
		// A source qualifier instance lists the source instances it reads, here two, with DEPT
		// second.
		assertEquals(2, sq.getAssociatedSourceInstance().size());
		assertEquals("DEPT", sq.getAssociatedSourceInstance().get(1).getName());
		Instance target = instances.get(4);
		assertEquals("Load target", target.getDescription());
		assertEquals(1, target.getTableAttributeList().size());
		assertEquals("Truncate target table option", target.getTableAttributeList().get(0).getName());
		assertEquals("YES", target.getTableAttributeList().get(0).getValue());
		assertEquals("SCOTT", instances.get(0).getDBDName());
	}

	@Test
	void readsMappingVariable() {
		// Read from the first MAPPINGVARIABLE element in the whole document, not through Folder.
		MappingVariable variable = new MappingVariable(Export.getElementsByTagName(InfaNodeType.MAPPINGVARIABLE).item(0));
		assertEquals("$$LOAD_DATE", variable.getName());
		assertEquals("date/time", variable.getDataType());
		assertEquals("", variable.getDefaultValue());
		assertEquals("YES", variable.getIsParam());
		assertEquals(29, variable.getPrecision());
		assertEquals(9, variable.getScale());
	}

	@Test
	void readsMappletAsMapping() {
		// A Mapplet is read by InfMapping's code, so the mapping getters work on it; with no
		// source qualifier it returns an empty list, not null.
		Mapplet mapplet = Folder.getMappletList().get(0);
		assertEquals("MPLT_TRIM", mapplet.getName());
		assertEquals("Trims a name", mapplet.getDescription());
		assertEquals(2, mapplet.getTransformationList().size());
		assertEquals("LTRIM(RTRIM(NAME))", mapplet.getTransformationList().get(0).getTransformFieldList().get(0).getExpression());
		assertEquals(2, mapplet.getInstanceList().size());
		assertEquals("EXP_TRIM", mapplet.getConnectorList().get(0).getToInstance());
		assertTrue(mapplet.getSourceQualifierList().isEmpty());
	}
}
