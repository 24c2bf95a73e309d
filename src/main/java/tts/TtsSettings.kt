package tts

/**
 * The voice volume of the workout speaker (0 to 1).
 */
object TtsSettings {
    @JvmStatic
    var voiceVolume = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }
}
