package weight

import alvinia.weightloss.loseweight.loseweightapp.R
import androidx.datastore.preferences.protobuf.k1_2
import app.fit.WeightInfo
import app.util.AppHelpers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The weight records behind the weight chart (one a day, read back in date order) and the BMI of the latest. */
@RunWith(RobolectricTestRunner::class)
class WeightRepositoryTest {
    private fun day(d: Int, hour: Int = 0) =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, d, hour, 0) }.timeInMillis

    @Test
    fun aSecondWeightOnTheSameDayReplacesTheFirstANewDayIsAddedAndZeroIsIgnored() {
        WeightRepository.storeWeight(150.0, day(3), day(3, 9))
        WeightRepository.storeWeight(149.0, day(3, 18), day(3, 18))
        WeightRepository.storeWeight(151.0, day(1), day(1, 8))
        WeightRepository.storeWeight(0.0, day(5), day(5))
        val rows = WeightRepository.entries.filter { it.date < day(10) }.map { it.date to it.weight }
        assertEquals(listOf(day(1) to 151.0, day(3, 18) to 149.0), rows)
    }

    @Test
    fun theLatestWeightInKilogramsIsKeptInPoundsAndGivesTheBmi() {
        val app = RuntimeEnvironment.getApplication()
        k1_2.N(175f)
        WeightRepository.recordEntry(WeightInfo(System.currentTimeMillis() - 86_400_000L, 80f))
        WeightRepository.recordEntry(WeightInfo(System.currentTimeMillis(), 70f))
        assertEquals(154.3, AppHelpers.round(1, k1_2.w()), 0.0)
        // 70 kg at 1.75 m, as the weight card computes it from the stored pounds.
        val bmi = AppHelpers.computeBmi(k1_2.v(), k1_2.w())
        assertEquals(22.9, bmi, 0.0)
        assertEquals(22.5, AppHelpers.round(1, 22.45), 0.0) // a BMI whose next decimal is 5 rounds up
        assertEquals(app.getString(R.string.bmi_category_normal), AppHelpers.getBmiCategoryLabel(app, bmi))
        assertEquals(0.0, AppHelpers.computeBmi(0f, k1_2.w()), 0.0)
        assertEquals(app.getString(R.string.bmi_category_obese), AppHelpers.getBmiCategoryLabel(app, AppHelpers.computeBmi(175f, k1_2.e(100))))
    }
}
