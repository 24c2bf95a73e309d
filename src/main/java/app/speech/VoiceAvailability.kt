package app.speech

import app.locale.SupportedLanguages
import app.locale.localeCode

/**
 * Whether the voice can be used for the current language; it can't for the listed languages.
 */
object VoiceAvailability {
    val lazyVoiceList: Lazy<List<String>> = lazy {
        listOf(
            SupportedLanguages.simplifiedChinese.value,
            SupportedLanguages.turkish.value,
            SupportedLanguages.korean.value
        )
    }

    fun isVoiceEnabled() = !lazyVoiceList.value.contains(SupportedLanguages.currentLocale.localeCode())
}
