package app.audio

import android.media.MediaPlayer

class CompletionListener(private val owner: AudioPlayerController) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        PlayerState.setStateTemp(5)
        PlayerState.targetState = 5

        owner.musicCompletionListener?.onCompletion(owner.mediaPlayer)
    }
}
