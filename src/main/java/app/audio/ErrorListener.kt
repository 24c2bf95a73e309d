package app.audio

import android.media.MediaPlayer

class ErrorListener(private val owner: AudioPlayerController) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        PlayerState.setState(-1)
        PlayerState.previousState = -1

        owner.errorListener?.onError(owner.mediaPlayer, what, extra)

        return true
    }
}
