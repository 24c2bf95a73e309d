package app.audio

import android.media.MediaPlayer

class PreparedListener(private val owner: AudioPlayerController) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        PlayerState.setState(2)

        owner.seekBackwardable = true
        owner.pausable = true
        owner.seekForwardable = true

        val ps = owner.seekPosition
        if (ps != 0) {
            owner.seekTo(ps)
        }

        val pstate = PlayerState.previousState

        if (pstate == 3) {
            owner.start()
        }
    }
}
