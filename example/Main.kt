// The host's part: opens a project, hands it host events one a line and prints a line for each result.
import com.intellij.database.psi.DbPsiFacade
import com.intellij.database.sql.common.impl.dialects.SqlDialectRemoteApi
import com.intellij.lang.Language
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.extensions.extensionList
import com.intellij.openapi.extensions.extensions
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileTypeManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.platform.project.projectId
import com.intellij.psi.LanguageSubstitutor
import com.intellij.util.FileContentUtilCore
import com.jetbrains.rd.ide.model.*
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.actions.base.BackendDelegatingActionCustomization
import com.jetbrains.rdclient.daemon.FrontendHighlighterSuppressionHandler
import com.jetbrains.rdclient.document.FrontendDocumentHostListener
import com.jetbrains.rdclient.editorActions.cwm.FrontendEditorActionHandlerStrategyCustomizer
import javax.swing.SwingUtilities

/**
 * Keeps one project and the files opened by name; its reparse listener joins a global list on
 * construction, so close must follow or the listener keeps printing for reparses caused by later
 * hosts.
 */
class Host(projectName: String, private val out: (String) -> Unit) {
  val project = Project(projectName)
  private val openFiles = HashMap<String, VirtualFile>()
  /**
   * The language is looked up when the reparse happens, so the line shows the file's language
   * after the change that caused it.
   */
  private val reparseListener: (VirtualFile) -> Unit = { out("reparsed ${it.path} ${language(it).id}") }

  init {
    FileContentUtilCore.reparseListeners += reparseListener
  }

  /**
   * Starts from the language of the file type chosen by name, then asks the first lang.substitutor
   * entry for that language id; no entry or a null answer keeps the file type's language.
   */
  private fun language(file: VirtualFile): Language {
    val language = FileTypeManager.getInstance().getFileTypeByFileName(file.name).language
    val substitutor = extensions.firstOrNull { it.name == "lang.substitutor" && it.attributes["language"] == language.id }
    return (substitutor?.instance as LanguageSubstitutor?)?.getLanguage(file, project) ?: language
  }

  /** Handles one event; its work on the EDT ends before this returns. */
  fun handle(line: String) {
    // Two empty strings pad the split so the three-way destructuring never fails: "open u.sql"
    // gives command open, name u.sql and an empty argument, and words past the third are ignored.
    val (command, name, argument) = line.split(" ") + "" + ""
    val file = openFiles[name]
    // Only a name opened before has a file; its document is made on first request and reused after
    // that.
    val document = file?.let(FileDocumentManager.getInstance()::getDocument)
    // open, dialect and datasources come before the null check because they need no opened file,
    // and every later branch relies on file and document being present.
    when {
      command == "open" -> VirtualFile.get(name).let { openFiles[name] = it; out("$name ${language(it).id}") }
      // Any result shows up later as a reparsed line from the listener, not from this branch.
      command == "dialect" -> SqlDialectRemoteApi.getInstance().setDialect(project.projectId(), name, argument)
      command == "datasources" -> project.service<DbPsiFacade>().let { out("$name ${it.getDataSources()} ${it.findDataSource(name)}") }
      file == null || document == null -> out("error: $line")
      command == "bind" -> extensionList<FrontendDocumentHostListener>("documentHostListener").forEach {
        val model = RdDocumentModel(if (argument == "-") emptyList() else listOf(SqlDialectDocumentExtension(argument)))
        it.documentBound(Lifetime(), ClientAppSession(), RdDocumentId(), model, document)
      }
      command == "language" -> out("$name ${language(file).id}")
      command == "highlight" -> {
        val model = HighlighterModel(HighlighterProperties(argument))
        val suppressed = extensionList<FrontendHighlighterSuppressionHandler>("highlighterSuppressionHandler").any { it.shouldSuppress(model, document) }
        out("$name $argument ${if (suppressed) "suppressed" else "kept"}")
      }
      command == "action" -> {
        val editor = Editor(document)
        val dataContext = DataContext(mapOf(CommonDataKeys.EDITOR to editor))
        // Each kind takes the first customizer that gives a strategy, and none when all of them
        // give null.
        val delegating = extensionList<BackendDelegatingActionCustomization>("backendDelegatingActionCustomization")
          .firstNotNullOfOrNull { it.getActionCallStrategy(dataContext, argument) } ?: "none"
        val editorAction = extensionList<FrontendEditorActionHandlerStrategyCustomizer>("editorActionHandlerStrategyCustomizer")
          .firstNotNullOfOrNull { it.getCustomStrategy(argument, editor, null, dataContext) } ?: "none"
        out("$name $argument $delegating $editorAction")
      }
      else -> out("error: $line")
    }
    // The empty task returns only after the tasks already posted to the Swing queue have run;
    // invokeAndWait throws when called on that thread, so handle must not be called there.
    SwingUtilities.invokeAndWait {}
  }

  fun close() {
    project.close()
    FileContentUtilCore.reparseListeners -= reparseListener
  }
}

fun main() {
  val host = Host("example", ::println)
  // Reads standard input until it ends, one event a line, then closes the host.
  generateSequence(::readlnOrNull).forEach(host::handle)
  host.close()
}
