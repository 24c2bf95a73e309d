package app.audio

import android.media.MediaPlayer

class PreparedListener(private val owner: AudioPlayerController) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        PlayerState.setStateTemp(2)

        owner.prepared = true
        owner.pausable = true
        owner.seekable = true

        val ps = owner.seekPosition
        if (ps != 0) {
            owner.seekTo(ps)
        }

        val pstate = PlayerState.targetState

        if (pstate == 3) {
            owner.start()
        }
    }
}
