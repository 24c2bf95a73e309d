package app.tts

/**
 * The codes of the languages that the workout speaker offers.
 */
object TtsLanguages {
    @JvmField
    val codes: MutableList<String> = ArrayList()
}
