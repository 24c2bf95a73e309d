package datastore

import android.content.Context
import app.helper.AppUtils

/** What is known about the user's device state, kept in the "user_state" preferences. */
object UserStateStore {

    private const val PREFS_NAME = "user_state"
    private const val KEY_SPEECH_RECOGNIZED = "speech_recognized"

    /** Whether the text-to-speech engine was recognized as working on this device. */
    @JvmStatic
    fun hasSpeechRecognized(): Boolean =
        AppUtils.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_SPEECH_RECOGNIZED, false)
}
