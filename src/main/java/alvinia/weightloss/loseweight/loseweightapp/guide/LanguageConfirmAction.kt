package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import app.iap.IapManager
import iap.IntentHelper
import app.locale.SupportedLanguages
import app.sound.AudioConfig
import app.speech.PermissionChecker
import tts.BgmController
import tts.SpeechPlayer
import app.util3.CommonUtils
import app.workout4.WorkoutCache

internal class LanguageConfirmAction(
    private val activity: GuideLanguageActivity,
) : Function0<Unit> {
    override fun invoke() {
        PermissionChecker.lastLocaleFlag = -1
        BgmController.get(activity).stop()
        SpeechPlayer.get(activity).stop()
        SpeechPlayer.release()
        val currentIndex = activity.binding.languageList.adapter.selectedIndex
        CommonUtils.setLanguage(currentIndex, activity)
        CommonUtils.applyLocale(activity)
        CommonUtils.refreshConfig(activity)
        try {
            val configuration = activity.resources.configuration
            configuration.setLocale(SupportedLanguages.currentLocale)
            val resources = activity.resources
            resources.updateConfiguration(configuration, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AudioConfig.setLocale(SupportedLanguages.currentLocale)
        WorkoutCache.clear()
        activity.isChangingLanguage = false
        val guidEventValue = IapManager.getString(
            t_2.n("", ""),
            t_2.n("", "")
        )
        if (guidEventValue == t_2.n("", "")) {
            val first = IntentHelper.createIntent(activity, GuideFirstActivity::class.java)
            activity.startActivityForResult(first, 1001)
        } else {
            val second = IntentHelper.createIntent(activity, GuideActivity::class.java)
            activity.startActivityForResult(second, 1001)
        }
    }
}
