package alvinia.weightloss.loseweight.loseweightapp.view

import alvinia.weightloss.loseweight.loseweightapp.activity.EditActivityRecordActivity
import abtest.ExerciseInfo
import app.fit.WeightInfo
import app.helper.toDayInfo
import app.workout2.Workout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sq.ActivityItem
import weight.WeightRepository

/** The calories of a record: estimated from its minutes, the activity's MET and the recorded weight. */
@RunWith(RobolectricTestRunner::class)
class CaloriesCalculateHelperTest {
    @Test
    fun caloriesFollowTheMinutesTheActivitysMetAndTheRecordedWeight() {
        WeightRepository.recordEntry(WeightInfo(System.currentTimeMillis(), 70f))
        val host = Robolectric.buildActivity(EditActivityRecordActivity::class.java).setup().get()
        val walking = ExerciseInfo.ITEM_1.toActivityItem()
        val duration = DurationInputView(host, null)
        val calories = CaloriesInputView(host, null)
        calories.caloriesCalculateHelper = CaloriesCalculateHelper(duration, null, null, calories, walking)
        fun enter(minutes: String, seconds: String = ""): Pair<Boolean, ActivityItem> {
            duration.binding.firstEdit.setText(minutes)
            duration.binding.secondEdit.setText(seconds)
            val item = ActivityItem()
            val valid = duration.saveToItem(item)
            calories.saveToItem(item)
            return valid to item
        }
        // No minutes: no estimate is written.
        assertEquals(0, enter("").second.calories)
        // 30 min × MET 3.5 × 3.5 × 70 kg / 200 = 128.6, rounded.
        val (valid, item) = enter("30")
        assertTrue(valid)
        assertEquals(1800 to 129, item.duration to item.calories)
        // Above 999 min 59 s the entry is refused and held to the limit.
        val (over, held) = enter("999", "99")
        assertFalse(over)
        assertEquals(999 * 60 + 59 to 4283, held.duration to held.calories)

        // Picked from Recent, the activity comes from its stored record and estimates as the Popular pick does.
        val recent = Workout(walking.id, 0, 0, 0L, 0L, 0L, 1800, 0, 0, 0, 129.0, walking.name, 0.0, -1, 0.0, 0, 0, 0L, false).toDayInfo()
        calories.caloriesCalculateHelper = CaloriesCalculateHelper(duration, null, null, calories, recent)
        assertEquals(129, enter("30").second.calories)
    }
}
