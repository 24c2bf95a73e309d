package alvinia.weightloss.loseweight.loseweightapp.doaction

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import app.workout.TimerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The player's rest page, pause page and settings sheet (DoActionActivity's content, behind its licence check). */
@RunWith(RobolectricTestRunner::class)
class DoActionPauseTest {
    private val player = Robolectric.buildActivity(DoActionActivity::class.java).get()
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val state get() = player.viewModel.uiState.value
    private fun texts() = Screen.texts(host.window.decorView)

    private fun until(done: () -> Boolean) {
        repeat(250) { if (done()) return; Thread.sleep(20); Screen.idle(20) }
        assertTrue("timed out", done())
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
        assertTrue(Screen.click(host.window.decorView, host.getString(R.string.wp_skip)))
        Screen.idle()
        assertEquals(1 to "Push-ups", state.dayStatus to state.startWindow.title)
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
