package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.activity.t_2
import app.iap.ConfigReader
import language.LanguageSettings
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
        val currentIndex = activity.binding.languageListView.adapter.selectedIndex
        CommonUtils.saveLanguage(currentIndex, activity)
        CommonUtils.applyLocale(activity)
        LanguageSettings.refreshLanguage(activity)
        try {
            val configuration = activity.resources.configuration
            configuration.setLocale(SupportedLanguages.currentLocale)
            val resources = activity.resources
            resources.updateConfiguration(configuration, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AudioConfig.setLocale(SupportedLanguages.currentLocale)
        WorkoutCache.invalidateOnLocaleChange()
        activity.isChangingLanguage = false
        val guidEventValue = ConfigReader.getString(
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
