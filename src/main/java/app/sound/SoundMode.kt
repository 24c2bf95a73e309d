package app.sound

/**
 * How sounds are played: [value] is 0 for the downloaded voice files, 1 for the text-to-speech engine.
 */
object SoundMode {
    @JvmStatic
    var value = 0
}
