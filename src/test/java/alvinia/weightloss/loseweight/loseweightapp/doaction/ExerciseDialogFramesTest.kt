/*
 * Opens ExerciseDialogFragment in a plain activity with two frame paths and checks its picture
 * view, its name, time and count, and that DONE closes it and calls the listener once. find walks
 * the dialog's views depth-first and returns the first view of the given type, root included, or
 * null.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.data.vo.ActionFrame
import androidx.lifecycle.data.vo.ActionFrames
import com.cytevex.widget.ActionPlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The exercise details dialog shows the exercise's info page: its pictures, name, time and text; Done closes it. */
@RunWith(RobolectricTestRunner::class)
class ExerciseDialogFramesTest {
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun showsTheInfoPageAndClosesOnDone() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frames = ActionFrames(listOf(ActionFrame("file:///android_asset/none/1.png"), ActionFrame("file:///android_asset/none/2.png"))).apply { type = 3 }
        // The 30 passed here is shown as "00:30".
        val dialog = ExerciseDialogFragment.newInstance(7, "Jumping jacks", "x12", frames, 30, false, 0)
        var closed = 0
        dialog.show(host.supportFragmentManager, "info")
        // Set before idle runs the pending show transaction, so it is in place before Done is
        // clicked.
        dialog.listener = object : ExerciseDialogFragment.ExerciseDialogListener { override fun onDismiss() { closed++ } }
        Screen.idle()
        val root = dialog.dialog!!.window!!.decorView
        val player = find(root, ActionPlayView::class.java)
        assertNotNull(player)
        assertNotNull(find(player!!, ImageView::class.java))
        assertTrue(Screen.texts(root).containsAll(listOf("Jumping jacks", "00:30", "x12")))
        assertTrue(Screen.click(root, "DONE"))
        assertEquals(1, closed)
        // The dialog is gone once Done has dismissed the fragment.
        assertNull(dialog.dialog)
    }
}
