package app.sound

import app.player.PlayerEventLogger
import java.util.Locale

/**
 * Settings of the workout audio: the voice (from the app's language), where its files are
 * downloaded from, and the audio log.
 */
object AudioConfig {
    @JvmStatic
    var isDebug = false

    val debug: Boolean
        get() = isDebug

    /** Whether the downloaded voice files are played (else the TTS engine speaks). */
    @JvmStatic
    var isEnabled = true

    @JvmStatic
    var loggingEnabled = false

    @JvmStatic
    var logFileName = ""

    @JvmStatic
    var logger: PlayerEventLogger? = null

    /** Host of the audio files; set at the start of the app. */
    @JvmStatic
    var domain = ""

    /** The A/B group whose audio set is verified. */
    private var abTag = "release"

    /** Voices whose files lie under the "0/" folder. */
    @JvmField
    val manDomains = HashMap<String, String>()

    @JvmField
    val womanDomains = HashMap<String, String>()

    private var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    /** The voice of the current language: its language code, with the region where one is set. */
    @JvmStatic
    fun getVoiceId(): String {
        val language = locale.language
        return if (locale.country.isNullOrEmpty()) language else language + "-" + locale.country
    }

    @JvmStatic
    fun getDownloadDomain(): String = domain

    @JvmStatic
    fun host(): String = domain

    @JvmStatic
    fun abTag(): String = abTag

    @JvmStatic
    fun prefix(isMale: Boolean): String {
        val domains = if (isMale) manDomains else womanDomains
        return if (domains[getVoiceId()] != null) "0/" else ""
    }
}
