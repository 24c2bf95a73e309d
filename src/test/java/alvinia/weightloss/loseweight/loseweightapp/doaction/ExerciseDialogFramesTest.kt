package alvinia.weightloss.loseweight.loseweightapp.doaction

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.data.vo.ActionFrame
import androidx.lifecycle.data.vo.ActionFrames
import com.cytevex.widget.ActionPlayView
import com.cytevex.widget.pudding.Pudding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The exercise details dialog: it plays the exercise's pictures, and its tip pops up when tapped. */
@RunWith(RobolectricTestRunner::class)
class ExerciseDialogFramesTest {
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun showsFramesAndPopsUpTheTip() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frames = ActionFrames(listOf(ActionFrame("file:///android_asset/none/1.png"), ActionFrame("file:///android_asset/none/2.png")))
        val dialog = ExerciseDialogFragment.newInstance(7, "Jumping jacks", "00:30", frames, 30, false, 0)
        dialog.show(host.supportFragmentManager, "info")
        Screen.idle()
        val root = dialog.dialog!!.window!!.decorView
        val player = find(root, ActionPlayView::class.java)
        assertNotNull(player)
        assertNotNull(find(player!!, ImageView::class.java))
        assertTrue(Screen.texts(root).contains("Jumping jacks · 00:30"))
        assertTrue(Screen.click(root, "Jumping jacks · 00:30"))
        assertEquals(1, Pudding.c.size)
        dialog.dismiss()
        Screen.idle()
    }
}
