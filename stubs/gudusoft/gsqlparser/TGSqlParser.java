// Stand-in for the SQL parser library that InfaSQLQualifier imports: it hands the parsing on to
// JSqlParser.
package gudusoft.gsqlparser;

import gudusoft.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;
import java.util.List;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.PlainSelect;

public class TGSqlParser {
	private String sqltext;
	private List<TCustomSqlStatement> sqlstatements = new ArrayList<TCustomSqlStatement>();

	// JSqlParser reads the vendor's syntax without being told it, so the vendor is not kept
	public TGSqlParser(EDbVendor dbVendor) {
	}

	public void setSqltext(String sqltext) {
		this.sqltext = sqltext;
	}

	// 0 when the text parses, 1 when it doesn't
	public int parse() {
		sqlstatements.clear();
		try {
			for (Statement statement : CCJSqlParserUtil.parseStatements(sqltext)) {
				if (statement instanceof PlainSelect)
					sqlstatements.add(new TSelectSqlStatement((PlainSelect) statement));
				else
					sqlstatements.add(new TCustomSqlStatement());
			}
		} catch (JSQLParserException e) {
			return 1;
		}
		return 0;
	}

	public List<TCustomSqlStatement> getSqlstatements() {
		return sqlstatements;
	}
}
