package app.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.workout3.PermissionRequester

/**
 * Queued while the user is in the notification settings; run when the app is back in front. It
 * reports whether notifications are now on and, when they are, asks for exact alarms next.
 * [kind] tells which queued step it is.
 */
class PermissionRequestRunnable @JvmOverloads constructor(
    private val activity: AppCompatActivity,
    private val onResult: (Boolean) -> Unit,
    private val requester: PermissionRequester,
    val kind: Int = 0
) : Runnable {
    override fun run() {
        val granted = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        onResult(granted)
        if (granted) requester.requestExactAlarmPermission(activity)
    }
}
