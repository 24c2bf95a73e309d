/*
 * Drives ExerciseVm directly, hosted by a plain AppCompatActivity, and checks the state it
 * publishes and the progress and workout rows it writes to WorkoutDb. Tests move it forward with
 * dispatched events, or end its timers by hand through runOut instead of waiting on real seconds.
 * Asset loading and database writes finish off the main thread, so checks on them go through
 * until, which polls. The database is kept between tests, so progress() picks rows by the plan's
 * normalized id and the day.
 */
package alvinia.weightloss.loseweight.loseweightapp.doaction

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.db.WorkoutDb
import app.helper.normalizeDayId
import app.tts.TtsManager
import app.workout.ActionInterval
import app.workout.TimerState
import app.workout2.ProgressEntity
import app.workout2.Workout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Doing a day's workout: the player (DoActionActivity's view model, behind its licence check) and what it saves. */
@RunWith(RobolectricTestRunner::class)
class DoActionWorkoutTest {
    /**
     * Built as a field, so each test gets a new activity; the view model is scoped to it, so
     * destroying the activity clears the view model.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val vm = ViewModelProvider(host.get())[ExerciseVm::class.java]
    private val state get() = vm.uiState.value

    /**
     * Skips teardown when a test has already destroyed the activity, as the last test does.
     */
    @After fun tearDown() { if (!host.get().isDestroyed) host.pause().stop().destroy() }

    /** Waits (the database and the asset loading run off the main thread) until [done]. */
    private fun until(done: () -> Boolean) {
        // At most 250 rounds of a 20 ms sleep and 20 ms of idling, so a few seconds in all, then
        // one last check that fails with "timed out".
        repeat(250) { if (done()) return; Thread.sleep(20); Screen.idle(20) }
        assertTrue("timed out", done())
    }

    /** Plays out the rest of [timer]'s ticks and its end, as its Timer thread does once a second. */
    private fun runOut(timer: ActionInterval) {
        // Paused first so the timer's own thread fires no ticks while they are replayed here.
        timer.pause()
        // Counts down inclusively: a remainingCount of 3 replays ticks 3, 2, 1 and 0.
        for (tick in timer.remainingCount downTo 0) timer.onTick?.invoke(timer, tick)
        timer.reset()
        // Reset before the finish callback, then idled so the main-thread work that the callback
        // posts has run before the caller reads state.
        timer.onFinished?.invoke(timer)
        Screen.idle()
    }

    /**
     * A non-empty start title shows that the day's exercises have loaded.
     */
    private fun startDay(day: Int = 0): Unit = vm.start(200100L, day, 0).let { until { state.startWindow.title.isNotEmpty() } }

    // The stored progress of the plan's [day] (the database outlives a test)
    private fun progress(day: Int = 0) = runBlocking(Dispatchers.IO) {
        // Null when the DAO is absent or the day has no row yet.
        WorkoutDb.progressDao?.getAll()?.filterIsInstance<ProgressEntity>()?.firstOrNull { it.workoutId == normalizeDayId(200100L) && it.day == day }
    }

    @Test
    fun dayWorkoutRunsEveryExerciseAndRestThenSavesTheRecordAndProgress() {
        startDay()
        assertEquals(0, state.dayStatus) // the count-in
        runOut(vm.secondaryTimer)
        val seen = mutableListOf<String>()
        // dayStatus 0 is the count-in, 1 an exercise and 2 a rest; waiting turns true once the day
        // is over. Counted exercises move on with Next, and timed ones when their clock runs out.
        while (!state.waiting) {
            assertEquals(1, state.dayStatus)
            seen += state.startWindow.title + state.startWindow.label
            if (vm.isCounted()) vm.dispatch(DoActionEvent2.NextClick) else runOut(vm.timer())
            if (state.dayStatus == 2) runOut(vm.secondaryTimer)
        }
        // Title and label are joined, so the counted "Push-ups" with label "x8" reads
        // "Push-upsx8".
        assertEquals(listOf("Jumping Jacks", "Push-upsx8", "Tricep Dipsx8", "Plank"), seen)
        until { progress()?.finished == 1 }
        assertEquals(4, progress()!!.curActionIndex)
        val record = runBlocking(Dispatchers.IO) { WorkoutDb.workoutDao?.getAllWorkouts()?.filterIsInstance<Workout>() }!!.single { it.day == 0 }
        assertEquals(200100L to 4, record.workoutId to record.totalActionCount)
    }

    @Test
    fun countInSpeaksTheExerciseTimerCountsAndPauseHoldsIt() {
        val voice = TtsManager.getInstance(host.get())
        // The shadow engine accepts only languages added as available, and onInit is called by
        // hand.
        ShadowTextToSpeech.addLanguageAvailability(voice.locale)
        voice.initTts()
        shadowOf(voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS) // the device's engine has started
        startDay()
        until { "Jumping Jacks" in shadowOf(voice.tts).spokenTextList } // the count-in names the exercise
        assertTrue(state.maxRetries < ExerciseVm.READY_SECONDS) // and counts down on its own clock
        vm.dispatch(DoActionEvent2.NextClick); Screen.idle()
        assertEquals(1 to 30, state.dayStatus to state.limit) // a timed exercise: its seconds
        vm.dispatch(DoActionEvent2.PauseClick); Screen.idle()
        // The count taken while paused must not move over more than a second of real time.
        val count = vm.session.count
        Thread.sleep(1100); Screen.idle()
        assertEquals(3 to count, state.dayStatus to vm.session.count)
        vm.dispatch(DoActionEvent2.PauseClick); Screen.idle()
        assertEquals(TimerState.RUNNING to 1, vm.timer().state to state.dayStatus)
    }

    @Test
    fun restAddsTimeAndSkipsPreviousStopsAtTheFirstQuitKeepsProgressNextEndsAtTheLast() {
        startDay(2)
        vm.dispatch(DoActionEvent2.BackClick); Screen.idle()
        assertEquals(0 to 0, state.selectedIndex to state.dayStatus) // nothing before the first
        vm.dispatch(DoActionEvent2.NextClick); Screen.idle()
        vm.dispatch(DoActionEvent2.NextClick); Screen.idle()
        assertEquals(2 to 15, state.dayStatus to state.timeoutSec) // the rest before the second
        // Waits for the first tick so that the time read next is not overtaken by a tick before
        // AddRestTime.
        Thread.sleep(100); Screen.idle() // its first tick
        val rest = state.timeoutSec
        vm.dispatch(DoActionEvent2.AddRestTime); Thread.sleep(400); Screen.idle(400)
        assertEquals(rest + 20, state.timeoutSec)
        vm.dispatch(DoActionEvent2.SkipClick); Screen.idle()
        assertEquals(1 to "Push-ups", state.dayStatus to state.startWindow.title)
        vm.dispatch(DoActionEvent2.BackClick); Screen.idle()
        assertEquals(0 to "Jumping Jacks", state.selectedIndex to state.startWindow.title)
        vm.dispatch(DoActionEvent2.NextClick); Screen.idle()
        // Closing mid-day saves progress off the main thread, so the check polls: index 1,
        // unfinished, 4 exercises.
        vm.dispatch(DoActionEvent2.CloseClick)
        until { progress(2)?.curActionIndex == 1 }
        assertEquals(0 to 4, progress(2)!!.finished to progress(2)!!.totalActionCount)
        repeat(8) { vm.dispatch(DoActionEvent2.NextClick); Screen.idle() } // next on the last one ends the day
        assertTrue(state.waiting)
        until { progress(2)?.finished == 1 }
    }

    @Test
    fun leavingThePlayerEndsTheWorkItsViewModelStarted() {
        startDay()
        // Captured before the destroy, which clears the view model and cancels this scope.
        val scope = vm.viewModelScope
        host.pause().stop().destroy()
        assertFalse(scope.isActive)
    }
}
