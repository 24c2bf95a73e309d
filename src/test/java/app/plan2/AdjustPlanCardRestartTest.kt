/*
 * Opens AdjustPlanActivity over one finished day of plan 100100 and works its Compose screen
 * through raw touches and text clicks. A first tap at (5, 5) lifts the overlay, then the day is
 * clicked through the text that starts with the row's data-class string. Confirming the restart
 * dialog must leave a single row whose updateTime is later than the seeded 1. The card must then
 * show that row with finished and curActionIndex at 0.
 */
package app.plan2

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import app.db.WorkoutDb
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
import org.robolectric.shadows.ShadowDialog

/** A day of a plan card on the adjust screen: it asks to restart the plan, and yes records the day's time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AdjustPlanCardRestartTest {

    /**
     * Ten rounds of a 100 ms real sleep and 200 ms of looper idling, giving database writes and
     * recomposition time to finish.
     */
    private fun settle() = repeat(10) { Thread.sleep(100); Screen.idle(200) }

    private fun compose(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }

    @Test
    fun yesInTheRestartDialogRecordsTheDaysTime() {
        runBlocking(Dispatchers.IO) { WorkoutDb.progressDao!!.insertAll(arrayListOf(ProgressEntity(100100L, 0, 1, 4, 4, 1L))) }
        val adjust = Robolectric.buildActivity(AdjustPlanActivity::class.java).setup().get()
        Screen.idle()
        // The first tap lifts the screen's overlay mask.
        val view = compose(adjust.window.decorView)!!.view
        val t = SystemClock.uptimeMillis()
        // DOWN and UP share the down time t, and the UP is stamped 50 ms later, so the pair forms
        // one short tap at the same point near the corner.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        settle()
        val day = "ProgressEntity(workoutId=100100, day=0, finished=1, curActionIndex=4"
        // The day's text is matched by prefix because the rest of the string holds further fields,
        // and Screen.click must find that text and click it.
        assertTrue(Screen.click(adjust.window.decorView, Screen.texts(adjust.window.decorView).first { it.startsWith(day) }))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue("Restart plan ask" in Screen.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btn_pos)!!.performClick()
        settle()

        // The day's row gets the time of the restart, and the card shows the plan from its start.
        val row = runBlocking(Dispatchers.IO) { WorkoutDb.progressDao!!.getAll() }.map { it as ProgressEntity }.single()
        assertTrue(row.updateTime > 1L)
        val shown = Screen.texts(adjust.window.decorView)
        assertTrue(shown.any { it.startsWith("ProgressEntity(workoutId=100100, day=0, finished=0, curActionIndex=0") })
        // The old finished text must be gone entirely, not merely shown beside the reset one.
        assertTrue(shown.none { it.startsWith(day) })
    }
}
