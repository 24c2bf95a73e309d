/*
 * Seeds ActionMappingStore with two mapped actions, shows the debug ShowActionDialog in a plain
 * ComponentActivity, and reads the rows back from the Compose semantics tree. The search field is
 * driven through its SetText action, once with an id and once with part of a name. Each time, the
 * ids of the remaining rows are compared.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity.debug

import action.ActionMappingStore
import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.db.ActionJson
import androidx.navigation.compose.rememberNavController
import app.debug.ShowActionDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The debug screen's action list: one row for each mapped action, narrowed by the search field. */
@RunWith(RobolectricTestRunner::class)
class ActionListTest {
    /**
     * Walks the Android view tree down to each Compose root and flattens its semantics nodes;
     * plain views give none.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first list of a node and all its descendants, each parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    // A row shows the action's name, then "[" and its id
    private fun rows(a: ComponentActivity) = nodes(a.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        .filter { it.contains("[") }.map { it.substringAfterLast("[") }.sorted()

    @Test
    fun searchNarrowsTheActions() {
        ActionMappingStore.saveActionJsons(listOf(ActionJson(5, "{}"), ActionJson(12, "{}")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ShowActionDialog(rememberNavController()) }
        Screen.idle()
        // rows sorts the ids as strings, so "12" comes before "5".
        assertEquals(listOf("12", "5"), rows(activity))

        // The search field is the first node that accepts SetText.
        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // SetText replaces the whole field text, so each search starts from the new string alone.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("12"))
        Screen.idle()
        assertEquals(listOf("12"), rows(activity))
        // by name too (action 5 is Lunges in the shipped data)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lunge"))
        Screen.idle()
        assertEquals(listOf("5"), rows(activity))
    }
}
