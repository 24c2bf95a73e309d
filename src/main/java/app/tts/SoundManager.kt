/*
 * Holds sound-effect state for the whole process. It has a map of loaded sounds, a SoundPool built
 * on first use with up to five streams and media audio attributes, and a mute flag and volume read
 * once when the object is first used.
 */
package app.tts

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.ui.platform.l2_2

object SoundManager {

    @JvmField
    val loadedSounds = LinkedHashMap<Int, Int>()

    @JvmField
    val soundPoolLazy: Lazy<SoundPool> = lazy {
        SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()
    }

    @JvmStatic
    val soundPool: SoundPool get() = soundPoolLazy.value

    // No pool built yet: no sound was loaded, so there is none to play
    @JvmStatic
    val released: Boolean get() = !soundPoolLazy.isInitialized()

    /**
     * Reading this needs TtsContextHolder.appContext to be set before SoundManager is first
     * touched, or the lateinit read throws.
     */
    @JvmField
    var soundMuted: Boolean = TtsContextHolder.appContext
        .getSharedPreferences("tts_sp", Context.MODE_PRIVATE)
        ?.getBoolean("sound_mute", false) ?: false

    /**
     * Falls back to full volume 1.0 when no store is returned.
     */
    @JvmField
    var soundEffectVolume: Float =
        l2_2.d.B()?.getFloat("sound_effect_volume", 1.0f) ?: 1.0f

}
