package alvinia.weightloss.loseweight.loseweightapp.doaction

import alvinia.weightloss.loseweight.loseweightapp.R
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentController
import androidx.savedstate.SavedStateRegistryController
import app.workout.TimerState
import com.cytevex.widget.ActionPlayView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The player's rest page, exercise info, pause page and settings sheet (DoActionActivity's content, behind its licence check). */
@RunWith(RobolectricTestRunner::class)
class DoActionPauseTest {
    private val player = Robolectric.buildActivity(DoActionActivity::class.java).get()
    private val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val host = screen.get()
    private val state get() = player.viewModel.uiState.value

    // The exercise info's spinner turns until the pictures' last frames are in: frames run only as the clock moves.
    init { ShadowChoreographer.setPaused(true) }

    // The page leaves with its last frame run, so that the next test's frames are not held behind it.
    @After fun tearDown() { screen.pause().stop().destroy(); Screen.idle() }

    private fun texts() = Screen.texts(host.window.decorView)

    private fun until(done: () -> Boolean) {
        repeat(250) { if (done()) return; Thread.sleep(20); Screen.idle(20) }
        assertTrue("timed out", done())
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Clicks the button just before the one that reads [text] (the rest page's add-time button reads a hidden string). */
    private fun clickBefore(text: String) {
        val root = views(host.window.decorView).filterIsInstance<ViewRootForTest>().single().semanticsOwner.unmergedRootSemanticsNode
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val at = buttons.indexOfLast { b -> nodes(b).any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        buttons[at - 1].config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun restPageShowsTheNextExerciseAndSkipStartsIt() {
        player.viewModel.start(200100L, 2, 0)
        host.setContent { DoActionContent(player) }
        until { state.startWindow.title.let { it.isNotEmpty() && it in texts() } }
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle() // the first exercise
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle() // done: the rest before the second
        assertEquals(2, state.dayStatus)
        until { host.getString(R.string.rest) in texts() }
        assertTrue(texts().any { it.startsWith(host.getString(R.string.next_reminder_1, "Push-ups")) })
        assertTrue(texts().any { it.matches(Regex("00:1[0-5]")) })
        // The first button adds 20 s to the rest (its clock held first, so that no tick lands between reading and tap).
        player.viewModel.secondaryTimer.pause(); Screen.idle()
        val rest = state.timeoutSec
        clickBefore(host.getString(R.string.wp_skip))
        until { state.timeoutSec == rest + 20 }
        assertTrue(Screen.click(host.window.decorView, host.getString(R.string.wp_skip)))
        Screen.idle()
        assertEquals(1 to "Push-ups", state.dayStatus to state.startWindow.title)
    }

    @Test
    fun exerciseInfoFromThePlayerShowsItsSecondsOrCountAndItsPictures() {
        // The player's saved state and fragments, readied as its creation readies them (the activity stays behind its check).
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }.get(player)
        (field(ComponentActivity::class.java, "mSavedStateRegistryController") as SavedStateRegistryController).performRestore(null)
        (field(FragmentActivity::class.java, "mFragments") as FragmentController)
            .run { attachHost(null); dispatchCreate(); dispatchActivityCreated(); dispatchStart(); dispatchResume() }
        player.viewModel.start(200100L, 2, 0)
        host.setContent { DoActionContent(player) }
        until { state.startWindow.title.let { it.isNotEmpty() && it in texts() } }
        fun info(): List<String> {
            assertTrue(Screen.click(host.window.decorView, state.startWindow.title))
            Screen.idle()
            val dialog = player.supportFragmentManager.fragments.filterIsInstance<ExerciseDialogFragment>().single()
            val root = dialog.dialog!!.window!!.decorView
            assertNotNull(views(root).filterIsInstance<ActionPlayView>().single().getPlayer())
            return Screen.texts(root).also { dialog.dismissNow() }
        }
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle() // the first exercise
        assertTrue(info().containsAll(listOf("Jumping Jacks", "00:30"))) // timed: its seconds
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle()
        player.viewModel.dispatch(DoActionEvent2.SkipClick); Screen.idle()
        assertTrue(info().containsAll(listOf("Push-ups", "00:10", "x10"))) // counted: its count
    }

    @Test
    fun pauseShowsThePausePageAndResumeGoesOn() {
        player.viewModel.start(200100L, 5, 0)
        host.setContent { DoActionContent(player) }
        until { state.startWindow.title.let { it.isNotEmpty() && it in texts() } }
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle() // the first exercise, timed
        player.viewModel.dispatch(DoActionEvent2.PauseClick); Screen.idle()
        val resume = host.getString(R.string.resume)
        assertTrue(texts().containsAll(listOf("PAUSED", host.getString(R.string.restart_workout), host.getString(R.string.wp_quit), resume)))
        assertTrue(Screen.click(host.window.decorView, resume))
        assertEquals(1 to TimerState.RUNNING, state.dayStatus to player.viewModel.timer().state)
    }

    @Test
    fun settingsSheetShowsTheSettingsAndChangesTheRestTime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = PickerBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "settings"); Screen.idle()
        val root = sheet.dialog!!.window!!.decorView
        until { activity.getString(R.string.rest_timer) in Screen.texts(root) }
        val rest = sheet.viewModel.state.value.restDuration
        PickerActionsListener(sheet, androidx.compose.ui.platform.ComposeView(activity)).onResume() // the rest time's +
        until { sheet.viewModel.state.value.restDuration == rest + 5 && "${rest + 5}" in Screen.texts(root) }
    }
}
