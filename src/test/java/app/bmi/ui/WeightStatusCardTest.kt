/*
 * Renders WeightStatusCard in Compose from a TrackSelection held in mutable state, changes only
 * its mode field (the target in pounds) and reads back the shown texts. With a 170 cm height and a
 * current weight of 180 lb, a 170 lb target loses 10/180 = 5.6%, 150 lb loses 30/180 = 16.7%, and
 * 190 lb gains 10/180 = 5.6%.
 */
package app.bmi.ui

import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The guide's target-weight step: how its card judges the target against the current weight and the BMI it gives. */
@RunWith(RobolectricTestRunner::class)
class WeightStatusCardTest {
    @Test
    fun theCardNamesTheBandOfTheTargetWeight() {
        val height = GuideMetrics(170f, 0, false)
        val current = VolumeSetting(180f, height, 0, false, true) // pounds
        val target = mutableStateOf(TrackSelection(height, current, true, 180))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { WeightStatusCard(state = { target }) }
        // copy puts a new value into the state, so Compose recomposes the card before the idle and
        // the read of its texts.
        fun shownFor(pounds: Int): List<String> {
            target.value = target.value.copy(mode = pounds)
            Screen.idle()
            return Screen.texts(host.window.decorView)
        }
        assertEquals(listOf("Thats good", "Not bad content"), shownFor(180))
        assertEquals(listOf("Nice choice", "You will lose 5.6% of your body weight", "Nice tips 1"), shownFor(170))
        assertEquals("Hard but doable", shownFor(155)[0]) // 13.9% less
        assertEquals(listOf("Great ambition", "You will lose 16.7% of your body weight", "Great tips 1"), shownFor(150))
        assertEquals("Notice", shownFor(110)[0]) // a BMI under 18.5
        assertEquals(listOf("Notice", "You will gain 5.6% of your body weight", "Notice tips 2"), shownFor(190)) // BMI 29.8
    }
}
