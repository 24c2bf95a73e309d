package checker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.tts.TtsManager

/**
 * Watches for a text-to-speech engine while the user installs one (TTSNotFoundActivity): after
 * [startCheck], each installed package ([receiver]) and each return to the screen ([resumeCheck])
 * checks again, until an engine has started. Then the listener hears whether it speaks the app's
 * language ([Listener.onCheckedTtsChanged]) or still needs its voice data ([Listener.onRetryRequested]).
 */
class TtsChecker(val context: Context, private val listener: Listener) {

    interface Listener {
        fun onItemSelected(key: CheckerEvent)
        fun onCheckedTtsChanged(checked: Boolean)
        fun onRetryRequested(retry: Boolean)
    }

    val handler = Handler(Looper.getMainLooper())

    private var checking = false

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            resumeCheck()
        }
    }

    fun startCheck() {
        checking = true
        check()
    }

    fun resumeCheck() {
        if (checking) check()
    }

    private fun check() {
        handler.removeCallbacksAndMessages(null)
        if (!TtsManager.isReady(context)) {
            listener.onItemSelected(CheckerEvent.NO_ENGINE)
            return
        }
        val manager = TtsManager.getInstance(context)
        if (manager.tts == null || !manager.ready) {
            listener.onItemSelected(CheckerEvent.ENGINE_STARTING)
            // An engine installed since the last start is only found by a new TextToSpeech
            manager.initCallback = TextToSpeech.OnInitListener {
                handler.postDelayed({ resumeCheck() }, RETRY_DELAY)
            }
            manager.restart()
            return
        }
        checking = false
        if (app.tts.TtsChecker.getInstance().isSupported(context)) {
            listener.onItemSelected(CheckerEvent.READY)
            listener.onCheckedTtsChanged(true)
        } else {
            listener.onItemSelected(CheckerEvent.NO_VOICE)
            listener.onRetryRequested(true)
        }
    }

    companion object {
        private const val RETRY_DELAY = 1000L
    }
}
