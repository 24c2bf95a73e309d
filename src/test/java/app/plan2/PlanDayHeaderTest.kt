/*
 * Renders PlanInstructionScreen for a WorkoutStep of step type 1 with every callback a no-op and
 * collects the shown texts. Plans 5 and 200100 must both show the set label and Workout settings,
 * and only the check for 200100 also requires Adjust plan.
 */
package app.plan2

import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plan day screen's header (PlanInstructionActivity's content, behind its signature check): a short plan's set panel and a long plan's section. */
@RunWith(RobolectricTestRunner::class)
class PlanDayHeaderTest {
    private fun header(planId: Long): List<String> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent {
            PlanInstructionScreen(WorkoutStep(workoutId = planId, stepType = 1), {}, {}, {}, {}, { _, _ -> }, {}, {}, {}, {}, {}, {})
        }
        Screen.idle()
        return Screen.texts(host.window.decorView)
    }

    @Test
    fun shortAndLongPlansShowTheDaysSet() {
        // containsAll compares whole strings, so the trailing space in "Set 2 " must match what
        // the screen shows exactly.
        assertTrue(header(5L).containsAll(listOf("Set 2 ", "Workout settings")))
        assertTrue(header(200100L).containsAll(listOf("Set 2 ", "Workout settings", "Adjust plan")))
    }
}
