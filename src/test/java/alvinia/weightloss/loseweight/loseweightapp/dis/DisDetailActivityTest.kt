package alvinia.weightloss.loseweight.loseweightapp.dis

import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import app.db.WorkoutDb
import app.dis.CourseCatalog
import app.util.RecordFormatter
import app.workout2.DayRecord
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The discover tab's screens, opened as the tab opens them: a level's or body part's courses, and the recent plan days. */
@RunWith(RobolectricTestRunner::class)
class DisDetailActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the screen through the manifest; Compose lays out the lists that filled in later (no frame is drawn here). */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): View =
        Robolectric.buildActivity(cls, intent).setup().get().window.decorView.also {
            repeat(5) { Thread.sleep(100); Screen.idle(500) }
            layOut(it)
        }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
    }

    @Test
    fun aLevelOrBodyPartListsItsCoursesInTheirOrderAndACourseOpensItsPlan() {
        // Levels 7 to 11 follow their own order, body parts 1 to 6 the catalog's; other types have no courses.
        assertEquals(listOf(1376L, 1379L, 1382L, 1391L, 1372L, 1393L, 1394L), CourseCatalog.coursesForLevel(10).map { it.key })
        assertEquals(listOf(1388L, 1395L, 1401L, 1368L, 1369L, 1370L), CourseCatalog.coursesForLevel(3).map { it.key })
        assertTrue(CourseCatalog.coursesForLevel(0).isEmpty())

        val root = open(DisDetailActivity::class.java, Intent(app, DisDetailActivity::class.java).putExtra(DisDetailActivity.EXTRA_TYPE, 10))
        assertEquals(listOf("Plan 6", "14 min", "Plan 9", "9 min"), Screen.texts(root).take(4))
        assertTrue(Screen.click(root, "Plan 9"))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PlanInstructionActivity::class.java.name, next.component!!.className)
        assertEquals(1379L, next.getLongExtra("", 0L))
    }

    @Test
    fun recentListsThePlanDaysWorkedOnLastAndOneOpensItsPlan() {
        // Day 3 of the full-body plan, as the plan tab stores a chosen day.
        thread { WorkoutDb.progressSource!!.save(DayRecord(100100L, 2, 0, 0, 1_700_000_000_000L)) }.join()
        val root = open(RecentDetailActivity::class.java)
        val texts = Screen.texts(root)
        assertEquals(listOf("Recent", RecordFormatter.formatTime(app, 1_700_000_000_000L)), texts.take(2))
        assertTrue(Screen.click(root, texts[2]))
        assertEquals(PlanInstructionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
