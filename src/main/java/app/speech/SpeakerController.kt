/*
 * Decides how text is spoken. Speech goes through ExerciseState when it is initialized without
 * error, and through TtsManager otherwise, after the TtsGate and mute checks. init prepares
 * SoundChannelPlayer only when AudioConfig is enabled.
 */
package app.speech

import action.ActionDownloadStore
import android.content.Context
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import app.log.Logger2
import app.sound.AudioConfig
import app.sound.ExerciseState
import app.sound.SoundChannelPlayer
import app.sound.SoundMode
import app.tts.TtsGate
import app.tts.TtsLanguageChecker
import app.tts.TtsManager
import app.voice.SpeechCallback

class SpeakerController : ActionDownloadStore() {
    override fun init(context: Context) {
        super.init(context)
        if (AudioConfig.isEnabled) {
            SoundChannelPlayer.prepare()
        } else {
            SoundMode.value
        }
    }

    /**
     * This is the exact negation of the first branch in speak, so it is true whenever the
     * TtsManager path would be used.
     */
    override fun useTtsEngine(): Boolean = !ExerciseState.isInitialized || ExerciseState.hasError

    override fun speak(context: Context, callback: SpeechCallback?, text: String?, flag: Boolean, ignoreMute: Boolean) {
        if (TtsGate.isDisabled() || TtsGate.isSilenced()) return
        if (!ignoreMute && l2_2.d.B()?.getBoolean("speaker_mute", false) == true) return
        // Null text is rejected only after the gate and mute checks.
        if (text == null) return
        Logger2.info(t_2.n("", "") + text + " ")

        when {
            ExerciseState.isInitialized && !ExerciseState.hasError -> {
                // The callback is wrapped so ExerciseState can report completion through
                // PlayerListener, and a null callback becomes an adapter that ignores finish.
                ExerciseState.speak(context, text, flag, ListenerAdapter(callback))
            }

            else -> {
                if (TtsGate.isDisabled() || TtsGate.isSilenced()) return
                if (!ignoreMute && l2_2.d.B()?.getBoolean("speaker_mute", false) == true) return
                val isAppLanguage = TtsLanguageChecker.getInstance().isSupported(context)
                // When the checker rejects the context, this text is never spoken; the manager is
                // only flagged and restarted.
                if (isAppLanguage) {
                    TtsManager.getInstance(context).speak(context, text, flag, callback)
                } else {
                    TtsManager.getInstance(context).needRestart = true
                    TtsManager.getInstance(context).restart()
                }
            }
        }
    }
}
