package app.bmi.ui

import android.os.Parcel
import androidx.datastore.preferences.protobuf.k1_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guide's height step: it opens on the stored height (178 cm before any) and keeps its state through a parcel. */
@RunWith(RobolectricTestRunner::class)
class GuideMetricsTest {
    @Test
    fun opensOnTheStoredHeightAndSurvivesSavedState() {
        k1_2.d = RuntimeEnvironment.getApplication()
        assertEquals(178f, GuideMetrics().height)

        k1_2.N(165.5f)
        val metrics = GuideMetrics()
        assertEquals(165.5f, metrics.height)

        val parcel = Parcel.obtain()
        metrics.copy(steps = 3, enabled = true).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(GuideMetrics(165.5f, 3, true), GuideMetrics.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
