package alvinia.weightloss.loseweight.loseweightapp.activity.debug

import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.activity.IAPActivity
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.rememberNavController
import app.debug.DebugMainScreen
import app.debug.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * DebugActivity's main page, as its nav host would show it (the routes are hidden strings, so the nav host
 * itself can't start): its switches store their values, and its entries open the screens they name.
 * The titles are hidden strings too, so rows are found by their place.
 */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    private fun open(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DebugMainScreen(rememberNavController()) }
        Screen.idle()
        return activity
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun switches(a: ComponentActivity) = nodes(a.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun entries(a: ComponentActivity) = nodes(a.window.decorView)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ToggleableState) == null }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke(); Screen.idle()
    }

    @Test
    fun switchesStoreTheirValues() {
        val activity = open()
        // The first switch is the "debug open" flag, which the workout and purchase screens read from debug_sp
        click(switches(activity)[0])
        assertTrue(activity.getSharedPreferences("debug_sp", Context.MODE_PRIVATE).getBoolean("is_app_debug_open", false))
        // The second is a UserPrefs switch
        assertFalse(UserPrefs.toggleFlag)
        click(switches(activity)[1])
        assertTrue(UserPrefs.toggleFlag)
        assertTrue(activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getBoolean("toggleFlag", false))
    }

    @Test
    fun entriesOpenTheirScreens() {
        val activity = open()
        val entries = entries(activity)
        assertEquals(15, entries.size)
        click(entries[2])
        assertEquals(GuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click(entries[13])
        assertEquals(IAPActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
