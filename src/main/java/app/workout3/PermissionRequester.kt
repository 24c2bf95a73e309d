package app.workout3

import abtest.NotificationPermission
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat

/**
 * Asks for the notification permission that reminders need, and then for exact alarms. The launcher
 * is registered by [registerLauncher] (or [attach], or [checkPermissionOrAsk]) while the activity is
 * being created.
 */
class PermissionRequester {

    private var host: ComponentActivity? = null

    @JvmField
    val launcher: Lazy<NotificationPermission> = lazy { NotificationPermission(host!!) }

    fun registerLauncher(activity: ComponentActivity) {
        host = activity
        launcher.value
    }

    fun attach(activity: ComponentActivity) = registerLauncher(activity)

    /** Asks for notifications when they are off; once granted, asks for exact alarms. */
    fun checkPermissionOrAsk(activity: ComponentActivity) {
        registerLauncher(activity)
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
        launcher.value.requestNotificationPermission(object : NotificationPermission.PermissionCallback {
            override fun onResult(granted: Boolean) {
                if (granted) requestExactAlarmPermission(activity)
            }
        })
    }

    /** On Android 12 and later, opens the exact-alarm setting when the app may not set exact alarms. */
    fun requestExactAlarmPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < 31) return
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        if (alarmManager.canScheduleExactAlarms()) return
        try {
            activity.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + activity.packageName))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
