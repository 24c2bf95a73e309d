package app.audio

import android.media.MediaPlayer

class CompletionListener(private val owner: AudioPlayerController) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        PlayerState.setState(5)
        PlayerState.previousState = 5

        owner.completionListener?.onCompletion(owner.mediaPlayer)
    }
}
