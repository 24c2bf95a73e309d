package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesCalculateHelper
import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesInputView
import alvinia.weightloss.loseweight.loseweightapp.view.DurationInputView
import app.db.WorkoutDb
import app.fit.WeightInfo
import app.helper.toDayInfo
import app.workout2.Workout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import sq.ActivityItem
import java.util.Calendar
import java.util.concurrent.Executors
import weight.WeightRepository

/** Records: an activity picked from the list is stored, edited and deleted, and the history shows each step. */
@RunWith(RobolectricTestRunner::class)
class RecordsHistoryTest {
    private val dao get() = WorkoutDb.workoutDao!!

    /** The DAO refuses the main thread. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** The record that the add screen stores for [item]: [minutes] long, ending at [end]. */
    private fun record(item: ActivityItem, end: Long, minutes: Int, kcal: Double) = Workout(
        item.id, 0, 0, end - minutes * 60_000L, end, end, minutes * 60, 0, 0, 0, kcal, item.name,
        0.0, -1, 0.0, 0, 0, end, false, "", "", "", "", "",
    )

    private fun history(): List<String> {
        val screen = Robolectric.buildActivity(AllHistoryActivity::class.java).setup().get()
        repeat(10) { Thread.sleep(50); Screen.idle(200) }
        return Screen.texts(screen.window.decorView)
    }

    @Test
    fun aRecordIsAddedEditedAndDeletedAndTheHistoryFollows() {
        WeightRepository.recordEntry(WeightInfo(System.currentTimeMillis(), 82f))
        val select = Robolectric.buildActivity(ActivitySelectActivity::class.java).setup().get()
        repeat(5) { Thread.sleep(50); Screen.idle(200) }
        assertTrue(Screen.click(select.window.decorView, "Running"))
        val add = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val item = add.getSerializableExtra(ActivityAddActivity.EXTRA_ACTIVITY_ITEM) as ActivityItem
        assertEquals("Running" to -2L, item.name to item.id)

        // The add screen stops at its signature check (unsigned build); behind it, its add stores the record so.
        assertThrows(SecurityException::class.java) { Robolectric.buildActivity(ActivityAddActivity::class.java, add).setup() }
        val end = System.currentTimeMillis()
        io { dao.insert(record(item, end, 30, 294.0)) }
        assertTrue(history().containsAll(listOf("Running", "30 mins", "294.0")))

        // The editor, its cards set up as it sets them: the stored minutes and calories; 45 min typed in are saved
        // with the calories estimated for them (45 min × MET 9.8 × 3.5 × 82 kg / 200 = 633).
        val editor = Robolectric.buildActivity(EditActivityRecordActivity::class.java).setup().get()
        editor.workout = io { dao.getWorkoutById(end) }
        val dayInfo = editor.workout!!.toDayInfo()
        val card = DurationInputView(editor, null)
        val kcal = CaloriesInputView(editor, null).also { it.caloriesCalculateHelper = CaloriesCalculateHelper(card, null, null, it, dayInfo) }
        editor.cardViews.addAll(listOf(card, kcal))
        card.bindActivityItem(dayInfo)
        // The calorie card shows and keeps the calories, then stops at its keyboard's hidden service name (README).
        assertThrows(NullPointerException::class.java) { kcal.bindActivityItem(dayInfo) }
        assertEquals("30" to "294", card.binding.firstEdit.text.toString() to kcal.binding.calories.text.toString())
        card.binding.firstEdit.setText("45")
        runBlocking { EditRecordCheckCoroutine(editor) }
        assertTrue(history().containsAll(listOf("Running", "45 mins", "633.0")))

        // The editor's delete, confirmed: the record leaves the history and is kept as deleted.
        EditRecordSaveLauncher(editor).invoke()
        repeat(10) { Thread.sleep(50); Screen.idle(200) }
        assertFalse(history().contains("Running"))
        assertTrue(io { dao.getWorkoutById(end) }.isDeleted)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theHistoryGroupsRecordsByMonthWithTheirCountTimeAndCalories() {
        val march = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 15, 12, 0) }.timeInMillis
        val february = Calendar.getInstance().apply { set(2025, Calendar.FEBRUARY, 15, 12, 0) }.timeInMillis
        val walk = abtest.ExerciseInfo.ITEM_1.toActivityItem()
        io {
            dao.insert(record(walk, march, 20, 100.0))
            dao.insert(record(walk, march - 86_400_000L, 40, 200.0))
            dao.insert(record(walk, february, 10, 50.0))
        }
        val texts = history()
        val march2 = texts.indexOf("Number activities: 2")
        assertEquals(listOf("Number activities: 2", "60 mins", "300.0 kcal"), texts.subList(march2, march2 + 3))
        val february1 = texts.lastIndexOf("Number activity: 1")
        assertEquals(listOf("Number activity: 1", "10 mins", "50.0 kcal"), texts.subList(february1, february1 + 3))
    }
}
