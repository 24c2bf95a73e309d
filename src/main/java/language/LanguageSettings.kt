package language

import app.async.BaseActivity
import app.locale.SupportedLanguages
import app.locale.applyLocale
import app.util3.CommonUtils

/** Saving and applying the language that the user picks. */
object LanguageSettings {

    /** Keeps the picked language (see CommonUtils.saveLanguage). */
    @JvmStatic
    fun saveLanguageIndex(index: Int, activity: BaseActivity) {
        CommonUtils.saveLanguage(index, activity)
    }

    @JvmStatic
    fun applyLanguage(activity: BaseActivity) {
        CommonUtils.applyLocale(activity)
    }

    /** The application's texts follow the picked language from here on. */
    @JvmStatic
    fun refreshLanguage(activity: BaseActivity) {
        applyLocale(activity.applicationContext.resources, SupportedLanguages.currentLocale)
    }
}
