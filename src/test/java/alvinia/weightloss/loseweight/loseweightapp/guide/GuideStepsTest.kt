package alvinia.weightloss.loseweight.loseweightapp.guide

import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.ViewModelProvider
import app.bmi.ui.GuideResultViewModel
import app.bmi.ui.planActions
import app.datastore.GuideStore
import app.datastore.UserStore
import app.datastore.WorkoutStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The onboarding guide: its steps' answers, the plan generated from them, and the pager's order, back and skip. */
@RunWith(RobolectricTestRunner::class)
class GuideStepsTest {
    @Before
    @After
    fun forgetTheAnswers() { // the stores outlive a test: each test begins on a new user
        GuideStore.preferences.edit().clear().commit()
    }

    @Test
    fun answeredStepsGiveTheGeneratedPlanAndItsResultScreen() {
        // GuideActivity's pager can't be drawn here (its ruler steps fail on a hidden colour): the other steps are
        // hosted one after another in a plain activity that shares their view model, as the pager shares it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = host.window.decorView
        fun step(page: BaseGuideFragment, answer: String?): BaseGuideFragment {
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
            Screen.idle(2000)
            if (answer != null) {
                assertTrue(answer in Screen.texts(root))
                // The pick is kept before the click vibrates, which fails here: the vibrator's service name is hidden.
                runCatching { Screen.click(root, answer) }
                Screen.idle()
            }
            assertTrue(page.viewModel.state.value.enabled) // the next button
            page.sendFeedbackEmail() // what the next button does before it turns the page
            return page
        }

        val first = GuideChoosePlanFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, first).commitNow()
        Screen.idle(2000)
        assertFalse(first.viewModel.state.value.enabled) // no level picked yet
        step(first, "Intermediate")
        step(ChooseFocusAreaFragment(), "Lower body")
        step(GuideFragment(), "No jumping")
        assertEquals(listOf(1, 2, 1), listOf(GuideStore.planLevel, GuideStore.focusArea, GuideStore.stepCount))
        assertEquals(1, runBlocking { UserStore.planLevel().first() })

        // GeneratePlanActivity, once its progress is full, picks the plan of the focus area at the chosen level.
        runBlocking { GeneratePlanActivity.emitPlanProgress(Robolectric.buildActivity(GeneratePlanActivity::class.java).get()) }
        assertEquals(300200L, runBlocking { WorkoutStore.curPlanWorkoutIdFlow.first() })
        assertTrue(GuideStore.isIntroShown)

        // GuideResultActivity's content: the plan's week and the answers.
        val result = ViewModelProvider(host)[GuideResultViewModel::class.java]
        Screen.idle(3000)
        assertEquals(7, result.state.value.items.size)
        assertTrue(result.state.value.items[0].actions.isNotEmpty())
        host.setContent { planActions(result.state.value) }
        Screen.idle(2000)
        val shown = Screen.texts(root)
        assertTrue(shown.containsAll(listOf("Focus area", "Lower body", "Plan level", "Intermediate", "(No jumping)", "Get my plan")))
    }

    @Test
    fun pagerKeepsTheStepOrderBackGoesOneStepAndSkipFillsTheDefaults() {
        // Created and resumed, not drawn: drawing the pager lays out the ruler steps, which fail on a hidden colour.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).create().start().resume().get()
        assertEquals(
            listOf(GuideChoosePlanFragment::class, ChooseFocusAreaFragment::class, GuideHeightFragment::class,
                GuideCurrentWeightFragment::class, GuideTargetWeightFragment::class, GuideFragment::class,
                GuideReminderFragment::class),
            guide.pages.map { it::class })
        guide.binding.pager.setCurrentItem(3, false)
        guide.navigateAfterGuide()
        assertEquals(2, guide.viewModel.state.value.columns)

        guide.onBackPressed()
        Screen.idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("Skip", "Quit"), Screen.texts(dialog))
        Screen.click(dialog, "Skip")
        Screen.idle(2000)
        assertTrue(GuideStore.isGuideCompleted && GuideStore.isIntroShown && !GuideStore.showHints)
        assertEquals(listOf(0, 0), listOf(GuideStore.planLevel, GuideStore.focusArea))
        assertTrue(k1_2.v() > 0f && k1_2.w() > 0f && k1_2.B() > 0f) // height, weight and goal
        // The skip reads stores that answer on another thread: wait for the next screen.
        repeat(100) { if (shadowOf(guide).peekNextStartedActivity() == null) { Thread.sleep(20); Screen.idle(100) } }
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertEquals(100100L, runBlocking { WorkoutStore.curPlanWorkoutIdFlow.first() })
    }

    @Test
    fun aGuideThatTheSystemRestoresOpensAtTheStepItWasOn() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).create().start().resume()
        guide.get().binding.pager.setCurrentItem(3, false)
        Screen.idle()
        val saved = Bundle()
        guide.pause().stop().saveInstanceState(saved).destroy()
        val restored = Robolectric.buildActivity(GuideActivity::class.java).create(saved).start().resume().get()
        assertEquals(3, restored.viewModel.state.value.columns)
    }
}
