package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.dis.DisDetailActivity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.datastore.GuideStore
import app.db.WorkoutDb
import app.plan.DiscoverClickListener
import app.plan.DiscoverContentLambda
import app.plan.DiscoverFragment
import app.plan.MainMeFragment
import app.plan.MainPlanFragment
import app.plan.PlanScreenContent
import app.plan.TodayFragment
import app.plan2.PlanCacheHelper
import app.workout2.ProgressEntity
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ComposeDialog

/** The main screen with a generated plan: its plan, discover, today and me tabs, each shown from behind its check. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The plan that GeneratePlanActivity makes from the guide's answers (level 0, full body), started over, with
     * [days] stored as workouts store them; returns once the plan's progress cache has read them back.
     */
    private fun generatePlan(vararg days: ProgressEntity) {
        GuideStore.planLevel = 0
        GuideStore.focusArea = 0
        runBlocking { GeneratePlanActivity.emitPlanProgress(GeneratePlanActivity()) }
        thread { WorkoutDb.progressDao!!.run { updateWorkout(100100L, 0L); insertAll(arrayListOf(*days)) } }.join()
        for (i in 0 until 50) {
            if (PlanCacheHelper.progressState.value[100100L]?.filter { it.totalActionCount > 0 } == days.toList()) break
            Thread.sleep(100); Screen.idle(100)
        }
    }

    /** A tab fragment, created (its view model and listeners live) but without the view whose making runs its check. */
    private fun <F : Fragment> created(fragment: F): F = fragment.also {
        host.supportFragmentManager.beginTransaction().add(it, null).setMaxLifecycle(it, Lifecycle.State.CREATED).commitNow()
    }

    /** Shows [content] as the tab's Compose view does once the check has passed, laid out again as data comes in. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun show(content: @Composable () -> Unit): View = ComposeView(host).also {
        host.setContentView(it)
        it.setContent { ComposeDialog(content) }
        repeat(8) { Thread.sleep(200); Screen.idle(500) }
        (it.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
    }

    @Test
    fun eachTabShowsWhatTheUserSeesOnceItsCheckHasPassed() {
        generatePlan()
        // MainActivity and the tabs that draw their views stop at their signature checks in this unsigned build.
        assertThrows(SecurityException::class.java) { Robolectric.buildActivity(MainActivity::class.java).setup() }

        val plan = Screen.texts(show { PlanScreenContent(created(MainPlanFragment())) })
        assertEquals(listOf("4 weeks weight loss plan Full body", "0", "Week index: 1", "Week1 tip", "1", "4 · 0%"), plan.take(6))

        val discover = created(DiscoverFragment())
        val disView = show { DiscoverContentLambda(discover) }
        assertTrue(Screen.texts(disView).containsAll(listOf("Discover", "Abs", "Legs", "Full body")))
        // A body part opens its courses, under the key DisDetailActivity reads.
        DiscoverClickListener(discover).onPaused(3)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DisDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra(DisDetailActivity.EXTRA_TYPE, 0))

        val today = created(TodayFragment())
        val pages = FrameLayout(host).apply { today.statViews.forEach { addView(it) } }
        host.setContentView(pages)
        assertEquals(listOf("Main calendar", "Duration", "Calories"), today.tabTitles)
        assertTrue(Screen.texts(pages).containsAll(listOf("Sun", "Sat", "Duration", "Calories")))

        val box = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(box)
        assertThrows(SecurityException::class.java) {
            host.supportFragmentManager.beginTransaction().add(box.id, MainMeFragment()).commitNow()
        }
    }

    @Test
    fun dayProgressAndTheCurrentDayComeFromTheStoredProgress() {
        // Day 1 finished, day 2 half done (2 of 4 actions).
        generatePlan(ProgressEntity(100100L, 0, 1, 4, 4, 1L), ProgressEntity(100100L, 1, 0, 2, 4, 2L))
        val fragment = created(MainPlanFragment())
        val texts = Screen.texts(show { PlanScreenContent(fragment) })
        assertTrue(texts.containsAll(listOf("3", "4 · 100%", "4 · 50%", "4 · 0%")))
        val state = MainPlanFragment.getViewModel(fragment).dayPlan.value
        assertEquals(1, state.currentDay)
        assertEquals(listOf(100, 50, 0), state.exercises.take(3).map { it.offset })
        assertEquals(28, state.exercises.size)
    }
}
