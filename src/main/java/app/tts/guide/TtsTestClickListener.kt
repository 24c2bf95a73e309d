/*
 * Click handler that, for kind 0, speaks a test sentence through the TTS engine of the guide host.
 * For any other kind it dismisses CommonDialog and runs its positive callback.
 */
package app.tts.guide

import android.util.Log
import android.view.View
import app.peltatro.CommonDialog
import app.tts.TtsChecker
import app.tts.TtsEngineManager
import app.tts.TtsInitCallback
import guide.SignInClickHandler
import alvinia.weightloss.loseweight.loseweightapp.R

class TtsTestClickListener(private val listener: View.OnCreateContextMenuListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val _this = listener as SignInClickHandler
                val ttsNotFoundActivity = _this.getTtsActivity()
                if (ttsNotFoundActivity != null) {
                    val engine = TtsEngineManager.getInstance(ttsNotFoundActivity)
                    val text = ttsNotFoundActivity.getString(R.string.ttslib_test_result_tip)
                    // Nothing is spoken while the engine is muted or when the host is missing.
                    if (!engine.isMute) {
                        Log.v("", "text=$text")
                        if (TtsChecker.getInstance().isTtsAvailable(engine.context)) {
                            // The text goes to SpeakTask(false).execute right away when TtsChecker
                            // reports the engine's context as available.
                            engine.SpeakTask(false).execute(text)
                        } else {
                            // Engine not ready: restart it and speak once it is initialised
                            engine.shutdown()
                            engine.initTts()
                            engine.initCallback = TtsInitCallback(engine, text)
                        }
                    }
                }
            }

            else -> {
                val _this = listener as CommonDialog
                // The dialog is dismissed before positiveCallback runs, and a null callback just
                // closes it.
                _this.dismiss()
                _this.positiveCallback?.invoke()
            }
        }

    }
}
