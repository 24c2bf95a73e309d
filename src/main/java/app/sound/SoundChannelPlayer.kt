/*
 * Plays SoundItem values through a single-stream SoundPool kept in one process-wide object, and
 * unloads queued sounds from that pool. Both prepare and play rebuild the pool, channels and
 * scopes when they are null, so either can be called first. Play starts the loop job once, then
 * launches playSound in a new coroutine on each call. Stop halts the current stream and cancels
 * the play job and scope, so the next call builds fresh ones. It then starts at most one drain job
 * on the unload scope. The object shares its state through nullable fields.
 */
package app.sound

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.SoundPool
import app.util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import soundmodel.SoundItem

object SoundChannelPlayer {

    private var playScope: CoroutineScope? = null
    private var unloadScope: CoroutineScope? = null

    private var playJob: Job? = null
    private var unloadJob: Job? = null

    /**
     * Volatile so coroutine threads read the latest pool, channels and stream id that play and
     * stop write.
     */
    @Volatile
    private var soundPool: SoundPool? = createSoundPool()

    @Volatile
    private var playChannel: Channel<SoundItem>? = Channel()

    /**
     * A buffer of 100 lets senders queue up to 100 sounds before send suspends.
     */
    @Volatile
    private var unloadChannel: Channel<SoundItem>? = Channel(100)


    /**
     * The value -1 means no tracked stream; stop only calls soundPool.stop when the id is above
     * -1, and then resets it.
     */
    @Volatile
    private var streamId = -1

    fun createSoundPool(): SoundPool {
        // With one stream allowed, the pool sounds a single clip at a time, routed as media music
        // audio.
        return SoundPool.Builder().setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            ).build()
    }

    /** Gets the player ready: its pool, its queues and the loop that plays what is queued. */
    fun prepare() {
        if (soundPool == null) soundPool = createSoundPool()
        if (playChannel == null) playChannel = Channel()
        if (unloadChannel == null) unloadChannel = Channel(100)
        if (unloadScope == null) unloadScope = CoroutineScope(Dispatchers.IO)
        // A non-null local is kept so launch below does not depend on the nullable field.
        val scope = playScope ?: CoroutineScope(Dispatchers.IO).also { playScope = it }
        // Stop sets playJob back to null, which lets a later prepare or play start a new loop.
        if (playJob == null) playJob = scope.launch { runPlayLoop() }
    }

    private suspend fun runPlayLoop() {

    }

    @SuppressLint("CheckResult")
    fun play(sound: SoundItem) {
        if (soundPool == null) {
            soundPool = createSoundPool()
        }
        if (playChannel == null) {
            playChannel = Channel()
        }
        if (unloadChannel == null) {
            unloadChannel = Channel()
        }

        // Stop runs before the scope checks, so the scope it cancels is rebuilt just below.
        if (sound.stopFirst) stop()

        if (playScope == null) {
            playScope = CoroutineScope(Dispatchers.Main)
        }
        if (unloadScope == null) {
            unloadScope = CoroutineScope(Dispatchers.Main)
        }

        if (playJob == null) {
            playJob = playScope?.launch {
                runPlayLoop()
            }
        }

        // Each call gets its own coroutine in playScope, so cancelling that scope in stop also
        // ends every pending playSound.
        playScope?.launch {
            playSound(sound)
        }
    }


    fun stop() {
        AppHelpers.logWorkoutDebug("stop play----------------------$streamId unloadChannel=${unloadChannel?.isClosedForReceive}")
        if (streamId > -1) {
            soundPool?.stop(streamId)
            streamId = -1
        }
        playJob?.cancel()
        playJob = null

        playScope?.cancel()
        playScope = null

        // Release the sounds still queued for unloading
        if (unloadChannel?.isClosedForReceive == false) {
            // unloadScope is not cancelled here, so the drain keeps running after playback stops,
            // until the channel closes or receive throws. Only one drain runs at a time.
            if (unloadJob?.isActive != true) unloadJob = unloadScope?.launch {
                try {
                    // Receive suspends until an item arrives, so this loop idles on an open, empty
                    // channel. On a closed channel it throws, which ends the drain through the
                    // catch.
                    while (unloadChannel?.isClosedForReceive == false) {
                        val ci = unloadChannel?.receive()
                        ci?.let {
                            // Only ids above 0 are unloaded; unload returns true when the pool
                            // released that sound.
                            if (it.id > 0) {
                                val b = soundPool?.unload(it.id)
                                val msg =
                                    "id=${it.id},originaName=${it.originalName},unloadSuccess=$b"
                                AppHelpers.logWorkoutDebug(msg)
                            }
                        }

                    }
                } catch (e: Exception) {
                    // The catch also takes the CancellationException thrown if the unload scope is
                    // cancelled.
                    e.printStackTrace()
                }
            }

        }


    }

    private suspend fun playSound(sound: SoundItem) {
    }

}
