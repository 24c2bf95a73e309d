package tts

import android.content.Context
import app.sound.ExerciseState
import app.sound.SoundChannelPlayer

/**
 * The audio that plays behind the screens: the recorded voice files and the sound effects.
 */
class BgmController private constructor() {

    /** Stops the voice file and the sound effect that are playing. */
    fun stop() {
        ExerciseState.stop()
        SoundChannelPlayer.stop()
    }

    companion object {
        private val instance = BgmController()

        @JvmStatic
        fun get(context: Context): BgmController = instance
    }
}
