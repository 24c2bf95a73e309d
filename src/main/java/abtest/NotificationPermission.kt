package abtest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the notification permission (Android 13 and later; earlier versions grant it) and tells
 * the callback of the answer. It must be made before the activity is started.
 */
class NotificationPermission(activity: ComponentActivity) {

    /** Hears whether notifications may be posted. */
    interface PermissionCallback {
        fun onResult(granted: Boolean)
    }

    private var pendingCallback: PermissionCallback? = null

    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val callback = pendingCallback
            pendingCallback = null
            callback?.onResult(granted)
        }

    fun requestNotificationPermission(callback: PermissionCallback) {
        if (Build.VERSION.SDK_INT < 33) {
            callback.onResult(true)
            return
        }
        pendingCallback = callback
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The system's notification settings of this app. */
    object NotificationSettings {

        @JvmStatic
        fun open(activity: Activity) {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.fromParts("package", activity.packageName, null))
            }
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
