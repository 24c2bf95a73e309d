package app.speech

import android.content.Context
import app.tts.TtsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Checks that the device can speak: a text-to-speech engine must be installed.
 */
object PermissionChecker {
    /** Runs the engine work that outlives a screen. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The request code of the engine check that waits for its answer (-1: none). */
    @JvmStatic
    var pendingRequestCode = -1

    /** The language that the engine was last checked for (-1: none). */
    @JvmStatic
    var lastLocaleFlag = -1

    @JvmStatic
    fun hasPermission(context: Context): Boolean = TtsManager.isReady(context)

    /** Whether the engine can be used; with [startEngine] it is started when it can. */
    @JvmStatic
    fun checkPermission(context: Context, startEngine: Boolean): Boolean {
        val ok = hasPermission(context)
        if (ok && startEngine) TtsManager.getInstance(context).init(context)
        return ok
    }
}
