package speech

/**
 * The settings of the speaker: the codes of the languages that it may speak, joined.
 */
object SpeechPreferences {
    @JvmStatic
    var languages = ""
}
