package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.datastore.preferences.protobuf.k1_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tf.HealthStoreHelper

/** The profile screen: the stored weight, goal and height, in the units the user chose. */
@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {
    @Test
    fun showsTheStoredBodyDataInTheChosenUnits() {
        val empty = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        assertEquals(listOf("Weight", "--", "Target", "--", "Height", "--"), Screen.texts(empty.window.decorView))

        // Stored as the guide and the weight records store them: kilograms chosen, the weight kept in pounds.
        k1_2.S(1)
        k1_2.Q(154.32, System.currentTimeMillis())
        k1_2.N(170f)
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        assertEquals(listOf("Weight", "70 kg", "Target", "--", "Height", "170 cm"), Screen.texts(activity.window.decorView))

        // In feet and inches the inches are cut to a whole number, as the guide's height texts cut them.
        HealthStoreHelper.saveSyncIntData("height_unit", 3, true)
        k1_2.N(182f)
        val feet = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        assertEquals("5' 11\"", Screen.texts(feet.window.decorView)[5])
    }
}
