package app.audio

import android.media.MediaPlayer

class ErrorListener(private val owner: AudioPlayerController) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        PlayerState.setStateTemp(-1)
        PlayerState.targetState = -1

        owner.musicErrorListener?.onError(owner.mediaPlayer, what, extra)

        return true
    }
}
