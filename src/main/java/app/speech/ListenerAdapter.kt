/*
 * Adapts a nullable SpeechCallback to PlayerListener, dropping finish events when no callback is
 * set.
 */
package app.speech

import app.player.PlayerListener
import app.voice.SpeechCallback

class ListenerAdapter(val listener: SpeechCallback?) : PlayerListener {
    override fun onFinish(text: String) {
        if (listener != null) {
            listener.onFinish(text)
        }
    }
}
