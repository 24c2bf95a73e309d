/*
 * Seeds progress rows for plan 100100, hosts MainPlanFragment's Compose content in a plain
 * activity, follows its adjust button into AdjustPlanActivity and changes the level there. Level
 * buttons are found by position: the level name's semantics bounds give a point beside it, where a
 * raw down and up touch is sent. The checks then read the stores, the database rows and the plan
 * tab's texts. The level shows as a plan id that moves by 100 a level, from 100100 for Beginner up
 * to 100500.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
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
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import app.db.WorkoutDb
import app.plan.MainPlanFragment
import app.plan.PlanScreenContent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.ComposeDialog

/** Changing the plan's level: the plan tab's adjust button, AdjustPlanActivity's level buttons and Save. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AdjustPlanActivityTest {

    /**
     * About 2 s of real time, 100 ms sleep and 200 ms of idling per round, for work finishing on
     * other threads.
     */
    private fun settle() = repeat(20) { Thread.sleep(100); Screen.idle(200) }

    /**
     * Depth-first search for the first Compose root under v; null if there is none.
     */
    private fun compose(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }

    /**
     * Collects every semantics node level by level; the sequence ends at the first level with no
     * children. Throws if v holds no Compose root.
     */
    private fun nodes(v: View): List<SemanticsNode> =
        generateSequence(listOf(compose(v)!!.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()

    /** Taps the level's "+" (or "−") button, which sits beside the level's name. */
    private fun tapLevel(activity: Activity, plus: Boolean) {
        val name = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text in setOf("Beginner", "Intermediate", "Advanced") }
        val dp = activity.resources.displayMetrics.density
        val b = name.boundsInRoot
        // 20 dp right of the name's right edge for "+", or 20 dp left of its left edge for "−".
        val x = if (plus) b.right + 20 * dp else b.left - 20 * dp
        // Sits 39 dp above the name's centre: with top 100 px, bottom 140 px and density 2 it
        // gives (100 − 156 + 140) / 2 = 42.
        tap(activity, x, (b.top - 78 * dp + b.bottom) / 2)
    }

    /** A finger's tap at ([x], [y]); the first one lifts the screen's overlay mask. */
    private fun tap(activity: Activity, x: Float, y: Float) {
        val view = compose(activity.window.decorView)!!.view
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart, in the Compose view's own coordinates,
        // as boundsInRoot gives them.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        Screen.idle()
    }

    @Test
    fun levelUpIsStoredAndShownOnThePlanTab() {
        runBlocking(Dispatchers.IO) {
            // Day 0 done at 4 of 4 and day 1 at 2 of 4, which the tab shows as "4 · 100%" and "4 ·
            // 50%".
            WorkoutDb.progressDao!!.insertAll(arrayListOf(ProgressEntity(100100L, 0, 1, 4, 4, 1L), ProgressEntity(100100L, 1, 0, 2, 4, 1L)))
        }
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val plan = MainPlanFragment()
        // Held at CREATED so the fragment's own view is never built; its content is set on the
        // activity below.
        tab.supportFragmentManager.beginTransaction().add(plan, null).setMaxLifecycle(plan, Lifecycle.State.CREATED).commitNow()
        tab.setContent { ComposeDialog { PlanScreenContent(plan) } }
        settle()
        assertTrue(Screen.texts(tab.window.decorView).containsAll(listOf("4 weeks weight loss plan Full body", "4 · 100%", "4 · 50%")))

        // The first clickable node is tapped; the next checks require it to start
        // AdjustPlanActivity.
        nodes(tab.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        settle()
        val intent = shadowOf(tab.application).nextStartedActivity
        assertEquals(AdjustPlanActivity::class.java.name, intent.component!!.className)
        val adjust = Robolectric.buildActivity(AdjustPlanActivity::class.java, intent).setup().get()
        Screen.idle()
        tap(adjust, 5f, 5f)
        // One step up from Beginner gives plan id 100200.
        tapLevel(adjust, plus = true)
        assertTrue(Screen.texts(adjust.window.decorView).containsAll(listOf("100200", "Save")))
        assertTrue(Screen.click(adjust.window.decorView, "Save"))
        settle()

        assertTrue(adjust.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(adjust).resultCode)
        assertEquals(1, runBlocking { t_2.q(GuideStore.planLevelFlow) })
        assertEquals(100200L, runBlocking { t_2.q(WorkoutStore.curPlanWorkoutIdFlow) })
        // A finished day stays finished; the unfinished day's partial progress starts again.
        val rows = runBlocking(Dispatchers.IO) { WorkoutDb.progressDao!!.getAll() }.map { it as ProgressEntity }
        // The unfinished day 1 drops from index 2 back to 0.
        assertEquals(listOf(1 to 4, 0 to 0), rows.filter { it.workoutId == 100100L && it.day < 2 }.map { it.finished to it.curActionIndex })
        settle()
        // The plan tab's view model has taken up the new plan id.
        assertEquals(100200L, MainPlanFragment.getViewModel(plan).dayPlan.value.workout!!.timestamp)
        val shown = Screen.texts(tab.window.decorView)
        assertTrue(shown.containsAll(listOf("4 weeks weight loss plan Full body", "4 · 100%", "4 · 0%")))
        assertFalse("4 · 50%" in shown)
    }

    @Test
    fun levelStaysWithinBeginnerAndTheTopLevel() {
        // Started without an intent, it opens at Beginner.
        val adjust = Robolectric.buildActivity(AdjustPlanActivity::class.java).setup().get()
        Screen.idle()
        tap(adjust, 5f, 5f)
        repeat(5) { tapLevel(adjust, plus = false) }
        assertTrue(Screen.texts(adjust.window.decorView).containsAll(listOf("Beginner", "100100")))
        // A "−" at Beginner leaves the id at 100100.
        tapLevel(adjust, plus = false)
        assertTrue("100100" in Screen.texts(adjust.window.decorView))
        // Six "+" taps from Beginner stop at 100500, one step per level.
        repeat(6) { tapLevel(adjust, plus = true) }
        val shown = Screen.texts(adjust.window.decorView)
        assertTrue(shown.containsAll(listOf("Advanced", "100500", "Save")))
        assertFalse("100600" in shown)
        tapLevel(adjust, plus = false)
        // One step down from the top gives 100400.
        assertTrue("100400" in Screen.texts(adjust.window.decorView))
    }
}
