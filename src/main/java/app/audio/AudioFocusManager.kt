package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.activity.ActivityHelpers
import compat.AudioFocusHelper

import alvinia.weightloss.loseweight.loseweightapp.BaseApplication

class AudioFocusManager(application: BaseApplication) {
    val context: Context = application

    @JvmField
    val audioManager: AudioManager = application.getSystemService(ActivityHelpers.decodeString("", "")) as AudioManager

    @JvmField
    val focusListener: FocusListener = FocusListener()

    @JvmField
    var hasFocus = false
    @JvmField
    var focusPaused = false
    var resumeOnGain = false

    @JvmField
    val lock = Any()

    var audioFocusRequest: AudioFocusRequest? = null

    @JvmField
    var callback: FocusCallback? = null

    fun abandonFocus() {
        if (this.hasFocus || this.focusPaused || this.resumeOnGain) {
            if (Build.VERSION.SDK_INT >= 26) {
                this.audioFocusRequest?.let { AudioFocusHelper.abandonRequest(audioManager, it) }
            } else {
                audioManager.abandonAudioFocus(this.focusListener)
            }
            this.hasFocus = false
            this.focusPaused = false
            this.resumeOnGain = false
        }
    }

    fun requestFocus() {
        if (this.audioFocusRequest == null) {
            this.audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build(),
                )
                setAcceptsDelayedFocusGain(true)
                setOnAudioFocusChangeListener(this@AudioFocusManager.focusListener)
            }.build()
        }

        var requestFocus: Int? = null
        this.audioFocusRequest?.let {
            requestFocus = audioManager.requestAudioFocus(it)
        }

        synchronized(this.lock) {
            this.focusPaused = false
            this.hasFocus = when (requestFocus) {
                AudioManager.AUDIOFOCUS_REQUEST_FAILED -> false
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                    this.callback?.onFocusGain()
                    true
                }
                else -> {
                    if (requestFocus == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                        this.focusPaused = true
                    }
                    false
                }
            }
        }
    }

    inner class FocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    val wasPaused = this@AudioFocusManager.focusPaused || this@AudioFocusManager.resumeOnGain
                    if (wasPaused || this@AudioFocusManager.resumeOnGain) {
                        synchronized(lock) {
                            this@AudioFocusManager.focusPaused = false
                            this@AudioFocusManager.resumeOnGain = false
                            this@AudioFocusManager.hasFocus = true
                        }

                        if (wasPaused) {
                            callback?.onFocusGain()
                        }
                    }
                }

                AudioManager.AUDIOFOCUS_LOSS -> {
                    synchronized(lock) {
                        this@AudioFocusManager.resumeOnGain = false
                        this@AudioFocusManager.focusPaused = false
                        this@AudioFocusManager.hasFocus = false
                    }

                    callback?.pause()
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    synchronized(lock) {
                        this@AudioFocusManager.resumeOnGain = PlayerState.isPlaying()
                        this@AudioFocusManager.focusPaused = false
                        this@AudioFocusManager.hasFocus = false
                    }

                    callback?.pause()
                }

                else -> {}
            }
        }
    }

    interface FocusCallback {
        fun onFocusGain()

        fun pause()
    }
}
