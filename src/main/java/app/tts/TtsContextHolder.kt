/*
 * Holds the application context for the whole process; reading it before it is assigned throws.
 */
package app.tts

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object TtsContextHolder {
    @JvmStatic
    lateinit var appContext: Context
}
