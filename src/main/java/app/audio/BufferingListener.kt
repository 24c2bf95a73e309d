package app.audio

import android.media.MediaPlayer

class BufferingListener(private val owner: AudioPlayerController) : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mediaPlayer: MediaPlayer, percent: Int) {
        owner.bufferPercent = percent
    }
}
