/*
 * Registers one notification channel at default importance, and does nothing on releases before
 * Android 8 or when no notification service is returned.
 */
package app.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** Creates the notification channels that the app posts to (Android 8 and later). */
object NotificationChannelHelper {

    @JvmStatic
    fun createNotificationChannel(context: Context, channelId: String, channelName: String) {
        // Notification channels exist only from API 26, so older releases return before
        // NotificationChannel is touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        manager.createNotificationChannel(
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        )
    }
}
