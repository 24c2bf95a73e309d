package alvinia.weightloss.loseweight.loseweightapp.guide

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.t_2
import androidx.core.content.ContextCompat
import app.bmi.ui.NavigateToPlanAction
import app.datastore.ReminderStore
import app.iap.ConfigReader
import app.iap.IapManager
import app.workout3.PermissionResultCallback
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity

class GuideNextAction(
    private val activity: GuideActivity,
) : () -> Unit {
    override fun invoke() {
        t_2.O(activity)
        val state = activity.viewModel.state.value
        val currentIndex = state.columns
        if (currentIndex < activity.pages.size && state.enabled) {
            activity.pages[currentIndex].sendFeedbackEmail()
            val nextItem = currentIndex + 1
            if (currentIndex == activity.pages.size - 1) {
                t_2.n("", "")
                val gateKey = t_2.n("", "")
                val gateOff = t_2.n("", "")
                val mode = ConfigReader.getString(gateKey, gateOff)
                if (mode == t_2.n("", "")) {
                    if (activity.viewModel.state.value.labels.enabled) {
                        activity.startActivity(
                            IapManager.createIntent(activity, GeneratePlanActivity::class.java)
                        )
                        activity.finish()
                        return
                    }
                    val adManager = activity.adManager
                    val navigateToPlan = NavigateToPlanAction(activity)
                    t_2.n("", "")
                    t_2.n("", "")
                    t_2.n("", "")
                    val granted = Build.VERSION.SDK_INT < 33 ||
                        ContextCompat.checkSelfPermission(
                            activity,
                            t_2.n("", "")
                        ) == PackageManager.PERMISSION_GRANTED
                    if (granted) {
                        navigateToPlan()
                    } else if (!ReminderStore.reminderEnabled &&
                        !activity.shouldShowRequestPermissionRationale(
                            t_2.n("", "")
                        )
                    ) {
                        navigateToPlan()
                    } else {
                        adManager.launcher.value.requestNotificationPermission(
                            PermissionResultCallback(adManager, activity, navigateToPlan)
                        )
                    }
                } else {
                    activity.onSkipInternal()
                }
                return
            }
            activity.binding.pager.setCurrentItem(nextItem, true)
            activity.pages[activity.binding.pager.currentItem].onAdvance()
        }
    }
}
