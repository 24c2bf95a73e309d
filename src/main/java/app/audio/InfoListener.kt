package app.audio

import android.media.MediaPlayer

class InfoListener(private val owner: AudioPlayerController) : MediaPlayer.OnInfoListener {
    override fun onInfo(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        return true
    }
}
