package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import app.plan2.PlanInstructionVm
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The reward video dialog of a locked plan day: the ad stand-in fails to load and the dialog offers the video again. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogFragmentTest {
    @Test
    fun aVideoThatFailsToLoadTellsSoAndOffersTheVideoAgain() {
        // The plan screen as its reward handler gets it after the check (not created), with the view model it makes.
        val plan = Robolectric.buildActivity(PlanInstructionActivity::class.java).get()
        plan.viewModelStore.put(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + PlanInstructionVm::class.java.canonicalName,
            PlanInstructionVm(plan.application, SavedStateHandle())
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var granted = false
        val dialog = RewardDialogFragment().apply { listener = PlanInstructionRewardHandler(plan) { granted = true } }
        dialog.show(host.supportFragmentManager, "reward")
        Screen.idle()
        val watch = host.getString(R.string.watch_video).uppercase()
        assertTrue(Screen.click(dialog.dialog!!.window!!.decorView, watch))

        assertTrue(Screen.texts(host.window.decorView).contains(host.getString(R.string.reward_video_load_failed)))
        assertTrue(Screen.texts(dialog.dialog!!.window!!.decorView).contains(watch))
        assertTrue(dialog.isAdded)
        assertFalse(granted)
    }
}
