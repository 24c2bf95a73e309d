package sync

import android.content.Context
import app.speech.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import speech.SpeechHelper

/**
 * Gets the speaker ready ahead of the workouts, as the launch screen does: when the device can
 * speak, the engine is prepared off the main thread in [scope].
 */
object DataSync {
    @JvmStatic
    val scope: CoroutineScope
        get() = PermissionChecker.scope

    @JvmStatic
    fun shouldSync(context: Context, startEngine: Boolean): Boolean = PermissionChecker.checkPermission(context, startEngine)

    @JvmStatic
    fun sync(context: Context) = SpeechHelper.prepare(context)
}
