package tts

/**
 * The voice volume of the workout speaker (0 to 1), as the workout settings stored it ("tts_voice_volume").
 */
object TtsSettings {
    @JvmStatic
    var voiceVolume = app.tts.TtsContextHolder.appContext.getSharedPreferences("tts_sp", android.content.Context.MODE_PRIVATE)
        .getFloat("tts_voice_volume", 1f)
        set(value) {
            field = value.coerceIn(0f, 1f)
        }
}
