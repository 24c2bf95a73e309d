package app.plan2

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.db.WorkoutDb
import app.helper.normalizeDayId
import app.workout2.ProgressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The plan day screen (PlanInstructionActivity's view model and screen, behind its signature check): the day's exercises and its progress. */
@RunWith(RobolectricTestRunner::class)
class PlanInstructionDayTest {
    @Test
    @Config(qualifiers = "h2000dp")
    fun dayListsItsExercisesWithCountsAndItsStoredProgress() {
        runBlocking(Dispatchers.IO) { // a workout quit after the first of four exercises
            WorkoutDb.progressDao?.addCallback(ProgressEntity(normalizeDayId(200100L), 1, 0, 1, 4, System.currentTimeMillis()))
        }
        // The plan id and day, under the keys that the view model reads
        val intent = Intent().putExtra("IG8Baxh1LV8cZA==", 200100L).putExtra("IG8Baxh1LV8RYXk=", 1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java, intent).setup()
        val vm = ViewModelProvider(host.get())[PlanInstructionVm::class.java]
        repeat(250) { if (vm.uiState.value.actionCount == 0) { Thread.sleep(20); Screen.idle(20) } }
        val day = vm.uiState.value
        assertEquals(listOf("Mountain Climbers" to 20, "Push-ups" to 10, "Tricep Dips" to 10, "Plank" to 25),
            day.exercises.map { it.label to it.count })
        assertEquals(25 to 1, day.progress?.percent to day.progressStatus) // in progress, a quarter done

        // Drawn whole: each exercise row's loading animation runs forever, so frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        host.get().setContent { PlanInstructionScreen(vm.uiState.collectAsState().value, {}, {}, {}, {}, { _, _ -> }, {}, {}, {}, {}, {}, {}) }
        Screen.idle()
        assertTrue(Screen.texts(host.get().window.decorView).containsAll(day.exercises.map { it.label } + "Create progress: 25%"))
        host.pause().stop().destroy()
    }
}
