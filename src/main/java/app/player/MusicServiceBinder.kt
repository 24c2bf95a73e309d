package app.player

import android.os.Binder
import app.audio.AudioPlayerController
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.music.service.MusicService

/**
 * What MusicService hands to the screens that bind it: its player and the service itself.
 */
class MusicServiceBinder(
    @JvmField val controller: AudioPlayerController,
    @JvmField val service: MusicService
) : Binder() {

    companion object {
        /** The track that the player holds now; null when none is loaded. */
        @JvmStatic
        var currentItem: MediaItemInfo? = null
    }
}
