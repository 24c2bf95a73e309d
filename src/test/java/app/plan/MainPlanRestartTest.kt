/*
 * Tests restarting a finished plan from the plan tab in Compose. A helper seeds the progress table
 * with a fully finished 28-day plan and one finished day of another plan. It then shows
 * PlanScreenContent for a MainPlanFragment held at CREATED and finds the restart button through
 * the semantics tree. Confirming must reset the plan's rows to zero progress while its 28 days,
 * the other plan's row and the current plan id stay. Declining must leave every row unchanged.
 */
package app.plan

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.t_2
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import app.datastore.WorkoutStore
import app.db.WorkoutDb
import app.workout2.ProgressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import theme.ComposeDialog

/** Restarting a finished plan from the plan tab: its restart button, the confirm dialog, the stored progress. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class MainPlanRestartTest {

    /**
     * Work may finish off the main thread, so real sleeps are mixed with looper idling: twenty
     * rounds of a 100 ms sleep plus 200 ms of looper time.
     */
    private fun settle() = repeat(20) { Thread.sleep(100); Screen.idle(200) }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root, which gives
     * access to its semantics owner.
     */
    private fun compose(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }

    /**
     * Reads every stored progress row on the IO dispatcher, blocking until it returns, and casts
     * each one to ProgressEntity.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { WorkoutDb.progressDao!!.getAll() }.map { it as ProgressEntity }

    /** The plan tab over a finished 28-day plan 100100 (and one finished day of plan 200100); its restart dialog open. */
    private fun openRestartDialog(): Pair<AppCompatActivity, android.app.Dialog> {
        runBlocking(Dispatchers.IO) {
            WorkoutDb.progressDao!!.insertAll(ArrayList((0 until 28).map { ProgressEntity(100100L, it, 1, 4, 4, 1L) } + ProgressEntity(200100L, 0, 1, 4, 4, 1L)))
        }
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val plan = MainPlanFragment()
        tab.supportFragmentManager.beginTransaction().add(plan, null).setMaxLifecycle(plan, Lifecycle.State.CREATED).commitNow()
        tab.setContent { ComposeDialog { PlanScreenContent(plan) } }
        settle()
        assertTrue(Screen.texts(tab.window.decorView).containsAll(listOf("100", "You finished plan", "Restart")))
        // Level-by-level walk of the unmerged semantics tree: each step takes all children of the
        // current level, the walk stops at the first empty level, and the levels are flattened
        // into one list.
        val nodes = generateSequence(listOf(compose(tab.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)) { l ->
            l.flatMap(SemanticsNode::children).ifEmpty { null }
        }.flatten().toList()
        // The Restart label is the first node whose first text is Restart; the clickable node
        // chosen next is the first whose vertical bounds overlap that label's, and its OnClick
        // action is invoked directly.
        val restart = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Restart" }
        // The restart button is the clickable image beside the "Restart" text.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < restart.boundsInRoot.bottom && it.boundsInRoot.bottom > restart.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!()
        Screen.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Restart plan ask", "Reset progress 0", "No", "Yes"), Screen.texts(dialog.window!!.decorView))
        return tab to dialog
    }

    @Test
    fun restartClearsThePlansProgressAndKeepsItsDays() {
        val (tab, dialog) = openRestartDialog()
        // The current plan id is read before confirming, so the later equal read shows the restart
        // leaves the same plan current.
        val planId = runBlocking { t_2.q(WorkoutStore.curPlanWorkoutIdFlow) }
        dialog.findViewById<View>(R.id.btn_pos)!!.performClick()
        settle()

        assertFalse(dialog.isShowing)
        val (plan, other) = rows().partition { it.workoutId == 100100L }
        assertEquals((0 until 28).toList(), plan.map { it.day })
        // All 28 days stay stored, with finished, curActionIndex and totalActionCount back to 0,
        // while the single row of plan 200100 keeps finished = 1.
        assertTrue(plan.all { it.finished == 0 && it.curActionIndex == 0 && it.totalActionCount == 0 })
        assertEquals(listOf(1), other.map { it.finished })
        assertEquals(planId, runBlocking { t_2.q(WorkoutStore.curPlanWorkoutIdFlow) })
        val shown = Screen.texts(tab.window.decorView)
        // The tab redraws from the reset rows: 0, week 1 and 0% appear, and neither the finished
        // banner nor 100% remains.
        assertTrue(shown.containsAll(listOf("4 weeks weight loss plan Full body", "0", "Week index: 1", "4 · 0%")))
        assertFalse("You finished plan" in shown || "4 · 100%" in shown)
    }

    @Test
    fun noInTheDialogKeepsTheProgress() {
        val (tab, dialog) = openRestartDialog()
        dialog.findViewById<View>(R.id.btn_neg)!!.performClick()
        settle()

        assertFalse(dialog.isShowing)
        // Declining leaves all 29 seeded rows finished with action index 4, and the finished
        // banner stays.
        assertTrue(rows().all { it.finished == 1 && it.curActionIndex == 4 })
        assertTrue(Screen.texts(tab.window.decorView).containsAll(listOf("100", "You finished plan")))
    }
}
