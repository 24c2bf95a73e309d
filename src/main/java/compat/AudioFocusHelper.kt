/*
 * Gives up audio focus that was taken with an AudioFocusRequest and returns the AudioManager's
 * result code.
 */
package compat

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Audio focus calls of newer Android versions. */
object AudioFocusHelper {

    /**
     * AudioFocusRequest exists only from API 26, so callers must check the version first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun abandonRequest(audioManager: AudioManager, request: AudioFocusRequest): Int =
        audioManager.abandonAudioFocusRequest(request)
}
