/*
 * Drives a Host with event lines and compares the lines it prints with what each case expects. run
 * collects the output, calls check while the host is still open, and closes the host before
 * returning. Each test uses its own project name because dialect updates are kept per project name
 * in a global object that replays them to any later collector.
 */
import com.intellij.database.psi.DbDataSource
import com.intellij.database.psi.DbPsiFacade
import com.intellij.openapi.components.service
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FrontendJobsTest {
  private fun run(project: String, vararg lines: String, check: (Host) -> Unit = {}): List<String> {
    val printed = mutableListOf<String>()
    val host = Host(project) { printed += it }
    lines.forEach(host::handle)
    check(host)
    host.close()
    return printed
  }

  @Test
  fun dialectUpdatesMapAndReparseOnlyChangedKnownFiles() {
    // The repeated and the unknown dialect add no line, and late.sql, mapped to MySQL before it
    // was opened, still opens as GenericSQL.
    assertEquals(
      listOf("u.sql GenericSQL", "reparsed u.sql PostgreSQL", "u.sql PostgreSQL", "late.sql GenericSQL"),
      run("updates", "open u.sql", "dialect u.sql PostgreSQL", "dialect u.sql PostgreSQL", "dialect u.sql NoSuchDialect",
          "dialect late.sql MySQL", "language u.sql", "open late.sql"))
  }

  @Test
  fun boundDocumentGivesItsDialectAsLanguage() {
    assertEquals(
      listOf("b.sql GenericSQL", "b.sql MySQL", "b.sql MySQL", "b.sql MySQL"),
      run("bind", "open b.sql", "bind b.sql MySQL", "language b.sql", "bind b.sql -", "language b.sql",
          "bind b.sql NoSuchDialect", "language b.sql"))
  }

  @Test
  fun listedAttributesAreSuppressedInMappedSqlFilesOnly() {
    // drop(3) skips the three open lines; bind prints nothing, so only the highlight results
    // remain.
    assertEquals(
      listOf("h.sql IJ.SQL_KEYWORD suppressed", "h.sql IJ.IDENTIFIER kept", "plain.sql IJ.SQL_KEYWORD kept", "h.txt IJ.SQL_KEYWORD kept"),
      run("highlight", "open h.sql", "open plain.sql", "open h.txt", "bind h.sql SQLite", "bind h.txt SQLite",
          "highlight h.sql IJ.SQL_KEYWORD", "highlight h.sql IJ.IDENTIFIER", "highlight plain.sql IJ.SQL_KEYWORD",
          "highlight h.txt IJ.SQL_KEYWORD").drop(3))
  }

  @Test
  fun actionStrategiesApplyToSqlEditors() {
    assertEquals(
      listOf("a.sql EditorSelectWord FrontendSpeculativeWithBackendCheck FrontendFirst",
             "a.sql EditorCopy FrontendSpeculativeWithBackendCheck none", "a.txt EditorSelectWord none none"),
      run("actions", "open a.sql", "open a.txt", "action a.sql EditorSelectWord", "action a.sql EditorCopy",
          "action a.txt EditorSelectWord").drop(2))
  }

  @Test
  fun databaseFacadeHasNoDataSources() {
    // With no data sources, the list prints as [] and the lookup prints as null.
    assertEquals(listOf("db1 [] null"), run("database", "datasources db1") { host ->
      assertThrows<NotImplementedError> { host.project.service<DbPsiFacade>().getDataSourceManager(object : DbDataSource {}) }
    })
  }
}
