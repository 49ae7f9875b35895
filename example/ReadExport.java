/*
 * Parses the XML file named by the first command-line argument with the JDK DOM parser, builds a
 * Folder from each FOLDER element, and prints a tree of what each Folder exposes. The tree shows
 * sources and targets with their instance names, the mapping's connectors, and its source
 * qualifiers with their tables, columns and WHERE text. It also shows the session config's
 * attributes. The mapping and config sections are skipped when the Folder returns null for them.
 */
import infa.map.Attribute;
import infa.map.Config;
import infa.map.Connector;
import infa.map.Folder;
import infa.map.Instance;
import infa.map.Source;
import infa.map.Target;
import infa.map.Transformation;
import infa.sql.parser.InfaSQLColumn;
import infa.sql.parser.InfaSQLTable;

import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

// Reads a repository export named on the command line and prints what the library builds from it
public class ReadExport {

	public static void main(String[] args) throws Exception {
		// Needs at least one argument; with none, args[0] throws ArrayIndexOutOfBoundsException
		// before anything is printed.
		Document export = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0]));
		NodeList folders = export.getElementsByTagName("FOLDER");
		for (int i = 0; i < folders.getLength(); i++) {
			Folder folder = new Folder(folders.item(i));
			System.out.println("Folder " + folder.getName());
			for (Source source : folder.getSourceList())
				System.out.println("  source " + source.getName() + " <- instances " + names(source.getSourceInstanceAliases()));
			for (Target target : folder.getTargetList())
				System.out.println("  target " + target.getName() + " <- instances " + names(target.getTargetInstanceAliases()));
			// get_mapping() is called again for each use rather than kept in a local, so each call
			// must keep returning the same mapping.
			if (folder.get_mapping() != null) {
				System.out.println("  mapping " + folder.get_mapping().getName());
				for (Connector c : folder.get_mapping().getConnectorList())
					System.out.println("    connector " + c.getFromInstance() + "." + c.getFromField() + " -> " + c.getToInstance() + "." + c.getToField());
				for (Transformation sq : folder.get_mapping().getSourceQualifierList()) {
					System.out.println("    source qualifier " + sq.getName());
					for (InfaSQLTable table : sq.getTableList()) {
						System.out.println("      table " + table.getTableName() + " alias " + table.getTableAlias());
						for (InfaSQLColumn column : sq.getColumnsListByTable(table.getTableName()))
							System.out.println("        column " + column.getColumnNumber() + " " + column.getColumnName() + " alias " + column.getColumnAlias());
					}
					System.out.println("      join " + sq.getWhereClause());
				}
			}
			Config config = folder.get_config();
			if (config != null) {
				System.out.println("  config " + config.getName());
				for (Attribute attribute : config.getAttributeList())
					System.out.println("    " + attribute.getName() + " = " + attribute.getValue());
			}
		}
	}

	private static String names(List<Instance> instances) {
		StringBuilder names = new StringBuilder();
		// A separator is added only once the builder already holds text, so instances A and B give
		// "A, B", and an empty list gives an empty string.
		for (Instance instance : instances)
			names.append(names.length() > 0 ? ", " : "").append(instance.getName());
		return names.toString();
	}
}
