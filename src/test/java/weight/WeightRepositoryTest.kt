package weight

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The weight records behind the weight chart: one record a day, read back in date order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightRepositoryTest {
    private fun day(d: Int, hour: Int = 0) =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, d, hour, 0) }.timeInMillis

    @Test
    fun aSecondWeightOnTheSameDayReplacesTheFirstANewDayIsAddedAndZeroIsIgnored() {
        WeightRepository.storeWeight(150.0, day(3), day(3, 9))
        WeightRepository.storeWeight(149.0, day(3, 18), day(3, 18))
        WeightRepository.storeWeight(151.0, day(1), day(1, 8))
        WeightRepository.storeWeight(0.0, day(5), day(5))
        val rows = WeightRepository.entries.map { it.date to it.weight }
        assertEquals(listOf(day(1) to 151.0, day(3, 18) to 149.0), rows)
    }
}
