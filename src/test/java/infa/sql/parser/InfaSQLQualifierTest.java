/*
 * Checks InfaSQLQualifier directly on SQL strings: which tables it finds, how it assigns and
 * numbers select-list columns per table, and how it rewrites the WHERE condition.
 */
package infa.sql.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class InfaSQLQualifierTest {

	@Test
	void oneTableTakesEveryColumnAndNoCondition() {
		// With one table, every column goes to it, prefixed or not, including the expression SAL *
		// 12 kept as text and numbered 2; the WHERE text is still empty.
		InfaSQLQualifier qualifier = new InfaSQLQualifier("SELECT EMP.ENAME, SAL S, SAL * 12 FROM SCOTT.EMP WHERE SAL > 0");
		assertEquals(1, qualifier.getTableList().size());
		assertEquals("", qualifier.getTableList().get(0).getTableAlias());
		List<InfaSQLColumn> columns = qualifier.getColumnsListByTable("EMP");
		assertEquals(3, columns.size());
		assertEquals("ENAME", columns.get(0).getColumnName());
		assertEquals("S", columns.get(1).getColumnAlias());
		assertEquals("SAL * 12", columns.get(2).getColumnName());
		assertEquals(2, columns.get(2).getColumnNumber());
		assertEquals("", qualifier.getWhereClause());
		// A table that the query does not name gives null, not an empty list.
		assertNull(qualifier.getColumnsListByTable("DEPT"));
	}

	@Test
	void severalTablesTakeOnlyPrefixedColumns() {
		// With two tables, only columns prefixed by a table or alias are kept, so SYSDATE is
		// dropped.
		InfaSQLQualifier qualifier = new InfaSQLQualifier(
				"SELECT E.ENAME, DEPT.DNAME, SYSDATE FROM EMP E JOIN DEPT ON E.DEPTNO = DEPT.DEPTNO");
		assertEquals(2, qualifier.getTableList().size());
		List<InfaSQLColumn> emp = qualifier.getColumnsListByTable("EMP");
		assertEquals(1, emp.size());
		assertEquals("ENAME", emp.get(0).getColumnName());
		List<InfaSQLColumn> dept = qualifier.getColumnsListByTable("DEPT");
		assertEquals(1, dept.size());
		assertEquals("DNAME", dept.get(0).getColumnName());
		assertEquals(1, dept.get(0).getColumnNumber());
		// the join sits in ON, not WHERE
		assertEquals("", qualifier.getWhereClause());
	}

	@Test
	void selfJoinQualifiesEachReferenceOnce() {
		// P is also the last letter of EMP
		InfaSQLQualifier qualifier = new InfaSQLQualifier("SELECT E.ENAME, P.ENAME FROM EMP E, EMP P WHERE E.MGR = P.EMPNO");
		assertEquals("#DATASET#.EMP.MGR = #DATASET#.EMP.EMPNO", qualifier.getWhereClause());
	}

	@Test
	void blankOrUnparseableQueryLeavesListsEmpty() {
		// A blank query and one that fails to parse both leave no tables and an empty WHERE text,
		// without throwing.
		for (String query : new String[] { "  ", "SELECT FROM WHERE" }) {
			InfaSQLQualifier qualifier = new InfaSQLQualifier(query);
			assertTrue(qualifier.getTableList().isEmpty());
			assertEquals("", qualifier.getWhereClause());
		}
	}
}
