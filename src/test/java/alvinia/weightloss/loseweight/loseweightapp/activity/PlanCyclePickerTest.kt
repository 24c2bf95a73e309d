/*
 * Drives WeightPickerDialog as a cycle picker on a plain host activity. The first test wires
 * PlanGroupSelectCallback to a PlanInstructionActivity that is built but not created, with a
 * hand-made PlanInstructionVm in its ViewModelStore, and reads the stored cycle back from
 * WorkoutDb. The second test uses a recording listener to check the bounds. The unlabelled buttons
 * are reached through Compose semantics bounds and raw touch events.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.db.WorkoutDb
import app.plan2.PlanInstructionVm
import app.plan2.WeightPickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plan day's cycle picker (PlanInstructionActivity, behind its signature check): + and Done store the group's cycle. */
@RunWith(RobolectricTestRunner::class)
class PlanCyclePickerTest {
    private val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Opens the picker at [cycle] as ShowPlanPickerDialog does, on a plain activity. */
    private fun open(cycle: Int, listener: WeightPickerDialog.OnValueSelectedListener) = WeightPickerDialog().apply {
        arguments = Bundle().apply { putInt("K3UYQwxjLmU=", cycle) }
        this.listener = listener
        show(home.supportFragmentManager, "picker"); Screen.idle()
    }

    /** Taps the unlabelled − or + button beside the number that the picker shows. */
    private fun tap(dialog: WeightPickerDialog, plus: Boolean) {
        // Depth-first search down the dialog's view tree for the first Compose root; a branch with
        // none gives null.
        fun root(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val view = root(dialog.dialog!!.window!!.decorView)!!
        // The number is the one node whose single text parses as an Int, and its bounds in the
        // root locate the buttons on either side of it.
        val number = all((view as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.toIntOrNull() != null }.boundsInRoot
        // The buttons sit beside the number, so the tap lands 20 dp past its right or left edge;
        // at density 2 that is 40 px.
        val x = if (plus) number.right + 20 * home.resources.displayMetrics.density else number.left - 20 * home.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, number.center.y, 0))
        // The up comes 50 ms after the down at the same point, so the pair reads as one tap;
        // idling then lets the click and the recomposition run.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, number.center.y, 0)); Screen.idle()
    }

    @Test
    fun plusThenDoneStoresTheGroupsNewCycle() {
        // The plan screen as its picker callback gets it after the check (not created), with its view model for plan 200100, day 1.
        val plan = Robolectric.buildActivity(PlanInstructionActivity::class.java).get()
        val vm = PlanInstructionVm(plan.application, SavedStateHandle(mapOf("IG8Baxh1LV8cZA==" to 200100L, "IG8Baxh1LV8RYXk=" to Integer.valueOf(1))))
        // The key matches the default key that ViewModelProvider builds, so a default lookup on
        // this activity returns this instance instead of making a new one.
        plan.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PlanInstructionVm::class.java.canonicalName, vm)
        // Polls up to 250 times, sleeping 20 ms each time, until the view model has loaded plan
        // 200100; planId stays 0 until then.
        repeat(250) { if (vm.uiState.value.planId == 0L) { Thread.sleep(20); Screen.idle(20) } }

        val dialog = open(1, PlanGroupSelectCallback(plan, 0))
        tap(dialog, plus = true)
        val sheet = dialog.dialog!!.window!!.decorView
        assertTrue(Screen.texts(sheet).contains("2"))
        assertTrue(Screen.click(sheet, home.getString(R.string.done)))
        repeat(100) { Thread.sleep(20); Screen.idle(20) }

        val groups = runBlocking(Dispatchers.IO) { WorkoutDb.groupDao!!.getByWorkoutAndDay(1, 200100L) }
        assertEquals(listOf(Triple(200100L, 0, 2)), groups.map { Triple(it.workoutId, it.group, it.cycle) })
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cycleStaysWithinOneToFive_aTapOnADisabledButtonCancels() {
        val picks = mutableListOf<Int>()
        val listener = object : WeightPickerDialog.OnValueSelectedListener { override fun onValueSelected(value: Int) { picks += value } }
        for ((cycle, plus) in listOf(1 to false, 5 to true)) {
            val dialog = open(cycle, listener)
            tap(dialog, plus)
            // selectedValue stays at the opening cycle: a cycle of 1 cannot go below 1, and a
            // cycle of 5 cannot go above 5.
            assertEquals(cycle, dialog.selectedValue)
            assertFalse(dialog.isAdded)
        }
        assertEquals(emptyList<Int>(), picks)
    }
}
