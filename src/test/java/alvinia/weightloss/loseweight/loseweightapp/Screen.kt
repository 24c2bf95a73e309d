/*
 * Gives tests a view of a live window. idle advances the main looper, texts flattens view and
 * Compose texts depth first, and click finds a text, fires the nearest clickable owner and then
 * idles.
 */
package alvinia.weightloss.loseweight.loseweightapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What a screen shows to the tests: the texts of its views and Compose nodes, and clicks on them by text. */
object Screen {
    /** Lets the main looper run for [millis] of Robolectric's clock. */
    fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Only visible views count, and a hidden parent drops its whole subtree. A Compose root adds
     * the texts of every node in its unmerged semantics tree before any child views.
     */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { out += nodeTexts(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    /** Clicks the first view or Compose node, under [root], whose text is [text]; false when there is none. */
    fun click(root: View, text: String): Boolean {
        if (root.visibility != View.VISIBLE) return false
        // Only an exact match of the whole text counts. The click goes to the nearest clickable
        // ancestor, or to the text view itself when there is none.
        if (root is TextView && root.text.toString() == text) {
            var v: View? = root
            while (v != null && !v.isClickable) v = v.parent as? View
            (v ?: root).performClick(); idle(); return true
        }
        if (root is ViewRootForTest) {
            val nodes = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            // Takes the first node in pre-order whose Text or EditableText contains the wanted
            // text.
            val hit = nodes.firstOrNull { text in nodeTexts(it) } ?: return false.also { }
            var node: SemanticsNode? = hit
            // Walks up to the nearest node that has an OnClick action; when none has one, the
            // click fails with false.
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
            idle(); return true
        }
        // Tries the children in order and stops at the first one that takes the click.
        if (root is ViewGroup) for (i in 0 until root.childCount) if (click(root.getChildAt(i), text)) return true
        return false
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * The node followed by all its descendants, in pre-order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
