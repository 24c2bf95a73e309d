/*
 * Runs DoActionActivity's Compose content in a plain host while the player activity itself is only
 * built, so its view model is driven directly. startDay starts plan 200100 on a given day and
 * waits for the start window. The tests then step with NextClick or back and click buttons by
 * their text. They check where the player would navigate and what WorkoutDb or PlanCacheHelper
 * hold. until polls because the view model and database work on other threads.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.db.WorkoutDb
import app.helper.normalizeDayId
import app.plan2.PlanCacheHelper
import app.workout.TimerState
import app.workout2.ProgressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The end of a day's workout and giving up: the pages that DoActionActivity's content shows (behind its licence check) and where they lead. */
@RunWith(RobolectricTestRunner::class)
class DoActionEndTest {
    // The player is built but not created (its onCreate runs the check); its content runs in a plain host
    private val player = Robolectric.buildActivity(DoActionActivity::class.java).get()
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Reads the current UI state each time it is used, never a snapshot.
     */
    private val state get() = player.viewModel.uiState.value
    private fun texts() = Screen.texts(host.window.decorView)

    private fun until(done: () -> Boolean) {
        // Polls up to 250 times, 20 ms apart with 20 ms of looper idling, about 10 s in all before
        // the assertion fails.
        repeat(250) { if (done()) return; Thread.sleep(20); Screen.idle(20) }
        assertTrue("timed out", done())
    }

    private fun startDay(day: Int) {
        player.viewModel.start(200100L, day, 0)
        host.setContent { DoActionContent(player) }
        // The start window's title must be non-empty and on screen, which shows the day is loaded
        // and composed.
        until { state.startWindow.title.let { it.isNotEmpty() && it in texts() } }
    }

    private fun progress(day: Int) = runBlocking(Dispatchers.IO) {
        // Rows are matched against normalizeDayId(200100L), the id that the progress is looked up
        // under.
        WorkoutDb.progressDao?.getAll()?.filterIsInstance<ProgressEntity>()?.firstOrNull { it.workoutId == normalizeDayId(200100L) && it.day == day }
    }

    /**
     * peek leaves the started intent in place, so repeated polls keep seeing it.
     */
    private fun openedPlanTab() = shadowOf(player).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun finishedDayShowsItsResultAndFinishOpensThePlanTabWhichReadsTheDayDone() {
        // startDay(3) shows day index "4" on the result page, so days count from 0 here.
        startDay(3)
        PlanCacheHelper.loadProgressCache(host)
        // Each poll sends one NextClick, so the loop stops at the first state with waiting set.
        until { player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle(); state.waiting } // every exercise and rest
        // The result page: the day, its exercises and finish
        val finish = host.getString(R.string.finish_button).uppercase(Locale.ROOT)
        until { finish in texts() }
        assertTrue(texts().containsAll(listOf(host.getString(R.string.workouts_finished).uppercase(Locale.ROOT),
            host.getString(R.string.day_index, "4").uppercase(Locale.ROOT), state.result.exerciseCount.toString())))
        assertTrue(Screen.click(host.window.decorView, finish))
        until { openedPlanTab() }
        // Waits until the progress cache lists day 3 at 100.
        until { PlanCacheHelper.progressState.value[normalizeDayId(200100L)].orEmpty().any { it.day == 3 && it.progress() == 100 } }
    }

    @Test
    fun backOpensTheGiveUpPageResumeGoesBackWhereItWasQuitKeepsProgress() {
        startDay(4)
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle() // the first exercise, timed
        host.onBackPressedDispatcher.onBackPressed(); Screen.idle()
        assertTrue(texts().containsAll(listOf("Resume", "QUIT", "Quit")))
        assertEquals(TimerState.PAUSED, player.viewModel.timer().state)
        assertTrue(Screen.click(host.window.decorView, "Resume"))
        assertEquals(1 to TimerState.RUNNING, state.dayStatus to player.viewModel.timer().state)
        player.viewModel.dispatch(DoActionEvent2.NextClick); Screen.idle() // the rest before the second
        host.onBackPressedDispatcher.onBackPressed(); Screen.idle()
        assertTrue(Screen.click(host.window.decorView, "Resume"))
        assertEquals(2, state.dayStatus)
        host.onBackPressedDispatcher.onBackPressed(); Screen.idle()
        assertTrue(Screen.click(host.window.decorView, "Quit"))
        until { openedPlanTab() }
        // Quitting during the rest keeps curActionIndex at 1 and finished at 0.
        until { progress(4)?.curActionIndex == 1 }
        assertEquals(0, progress(4)!!.finished)
    }
}
