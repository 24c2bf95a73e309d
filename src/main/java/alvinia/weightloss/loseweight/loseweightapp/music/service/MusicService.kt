package alvinia.weightloss.loseweight.loseweightapp.music.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.audio.AudioPlayerController
import app.audio.PlayerState
import app.db2.MusicDatabaseHelper
import app.player.MusicServiceBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.BaseApplication

/**
 * Plays the user's music list with one MediaPlayer (held by [AudioPlayerController]). Screens bind
 * it to get a [MusicServiceBinder]; a start command (the workout screen sends one as it closes)
 * pauses playback and lets the service end. The saved list is published in [playlist].
 */
class MusicService : Service() {

    private lateinit var controller: AudioPlayerController
    private lateinit var binder: MusicServiceBinder
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        controller = AudioPlayerController(application as BaseApplication)
        binder = MusicServiceBinder(controller, this)
        // At the end of a track the next one of the list starts.
        controller.completionListener = MediaPlayer.OnCompletionListener { next() }
        scope.launch { loadPlaylist() }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        pause()
        // The service then ends once no screen is bound to it.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /** Loads [item] and plays it once it is prepared. */
    fun play(item: MediaItemInfo) {
        val player = controller.mediaPlayer ?: return
        MusicServiceBinder.currentItem = item
        try {
            player.reset()
            player.setDataSource(item.path ?: item.source)
            PlayerState.setState(1)
            // PreparedListener starts the player when the requested state is 3 (playing).
            PlayerState.previousState = 3
            player.prepareAsync()
        } catch (e: Exception) {
            controller.errorHandler.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    fun pause() {
        controller.pause()
    }

    fun resume() {
        controller.start()
    }

    /** Plays the track after the current one, from the start of the list after the last. */
    fun next() {
        val list = playlist.value
        if (list.isNullOrEmpty()) return
        val index = list.indexOfFirst { it.source == MusicServiceBinder.currentItem?.source }
        play(list[(index + 1) % list.size])
    }

    fun setVolume(volume: Float) {
        if (controller.hasActivePlayer()) {
            controller.mediaPlayer?.setVolume(volume, volume)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        controller.mediaPlayer?.release()
        controller.mediaPlayer = null
        PlayerState.setState(0)
        PlayerState.previousState = 0
        MusicServiceBinder.currentItem = null
        super.onDestroy()
    }

    companion object {
        /** The saved tracks; null until the service has read them. */
        @JvmField
        val playlist = MutableStateFlow<List<MediaItemInfo>?>(null)

        /** Reads the saved tracks into [playlist]. */
        @JvmStatic
        suspend fun loadPlaylist() {
            playlist.value = MusicDatabaseHelper.getAllData()
        }
    }
}
