package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import app.datastore.DisStateStore
import app.datastore.GuideStore
import app.ui2.UiHelpers
import app.iap.ConfigReader
import app.iap.IapManager
import alvinia.weightloss.loseweight.loseweightapp.activity.IAPActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.MainActivity

suspend fun resultCoroutine(
    activity: GuideResultActivity,
    withFlagLabel: String
) {
    t_2.j(activity, t_2.n("", ""),withFlagLabel)
    GuideStore.isGuideCompleted = true
    val cfgRaw = ConfigReader.read(
        t_2.n("", ""),
        t_2.n("", ""))
    val configEnabled= cfgRaw== t_2.n("", "")

    val disShowState = DisStateStore.getDisShowState(configEnabled)
    DisStateStore.debugEnabled = disShowState
    if (configEnabled) {
        IAPActivity.launch(activity, t_2.n("", ""), 1)
        activity.finish()
    } else {


        activity.startActivity(IapManager.createIntent(activity, MainActivity::class.java))

        UiHelpers.closeAll()
    }
}
