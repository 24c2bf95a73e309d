package app.bmi.ui

import app.iap.IapManager
import alvinia.weightloss.loseweight.loseweightapp.activity.GeneratePlanActivity
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideActivity

// Opens the plan generation screen and closes the guide.
class NavigateToPlanAction(@JvmField val activity: GuideActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(IapManager.createIntent(activity, GeneratePlanActivity::class.java))
        // The guide finishes after the new screen starts, so going back from the plan screen
        // doesn't return here.
        activity.finish()
    }
}
