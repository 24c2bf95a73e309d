package speaker

import android.app.Application
import android.content.Context
import speech.SpeechCallback

/**
 * What speaks the workout's texts: whether a text is to be spoken now, speaking it, and letting the
 * engine go.
 */
interface SpeakerController {
    /** Whether this speaker is in use at all. */
    fun isEnabled(): Boolean

    /** Whether [text] is to be spoken now (the speaker is on and not muted, unless [onlyLyrics]). */
    fun needOfShowingMessage(context: Context, text: String?, onlyLyrics: Boolean): Boolean

    /** Whether the speaker is muted, so that no media focus is asked for. */
    fun needOfRequestingNoMedia(application: Application?): Boolean

    fun release(context: Context?)

    /** Speaks [content]; [listener] is told when it has been spoken. */
    fun transform(context: Context, listener: SpeechCallback?, content: String?, onlyLyrics: Boolean, isAutomaticallyCreated: Boolean)
}
