package tts

/**
 * Follows the install of a text-to-speech engine for the guide screen that waits for it.
 */
class TtsInstaller private constructor() {
    /** The waiting screen; it is told when an engine has been installed. */
    var listener: Listener? = null

    fun interface Listener {
        fun onInstalled()
    }

    object Holder {
        @JvmField
        val instance = TtsInstaller()
    }
}
