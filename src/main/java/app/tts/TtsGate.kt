package app.tts

/**
 * Switches that keep the speaker quiet: while disabled or silenced no text is spoken, and while
 * busy no new text is started.
 */
object TtsGate {
    @Volatile
    @JvmStatic
    var disabled = false

    @Volatile
    @JvmStatic
    var silenced = false

    @Volatile
    @JvmStatic
    var busy = false

    @JvmStatic
    fun isDisabled(): Boolean = disabled

    @JvmStatic
    fun isSilenced(): Boolean = silenced

    @JvmStatic
    fun isBusy(): Boolean = busy
}
