package audio

import app.tts.TtsContextHolder
import app.tts.TtsGate
import speech.Speaker

/** What the speaker is doing, as the exercise countdown asks before it speaks a prompt. */
object SpeechState {
    /** Whether a text is being spoken (or the speaker is busy starting one). */
    @JvmStatic
    fun isSpeaking(): Boolean =
        TtsGate.isBusy() || try {
            Speaker.isSpeaking(TtsContextHolder.appContext)
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

    /** Whether the engine is set to stay quiet, so that a prompt goes straight on without being spoken. */
    @JvmStatic
    fun isEngineReady(): Boolean = TtsGate.isDisabled() || TtsGate.isSilenced()
}
