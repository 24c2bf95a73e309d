/*
 * Posts one notification from the settings gathered on a Builder. show first makes sure the
 * channel exists on API 26 and later. It then builds a NotificationCompat with big-text style and
 * auto-cancel, adding the large icon, colour, group, tap intent and buttons only when they are
 * set. It posts the result under notificationId, so a later post with the same id replaces the
 * earlier one.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Shows a notification built from a [Builder]: icons, title, text, the tap action and up to two
 * action buttons.
 */
class NotificationUtils(private val builder: Builder) {

    class Builder(val context: Context) {
        var channelId: String = DEFAULT_CHANNEL
        var notificationId: Int = DEFAULT_ID
        var groupKey: String? = null
        var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        var smallIconId: Int = 0
        var largeIconId: Int = 0
        var iconName: CharSequence? = null
        var title: CharSequence? = null
        /** A colour resource id (0 for none). */
        var color: Int = 0
        var alert: CharSequence? = null
        var contentAction: PendingIntent? = null
        var actionText1: CharSequence? = null
        var action1: PendingIntent? = null
        var actionText2: CharSequence? = null
        var action2: PendingIntent? = null
    }

    fun show() {
        val context = builder.context
        // The channel name falls back to the channel id when iconName is null.
        ensureChannel(context, builder.channelId, builder.iconName ?: builder.channelId)
        val compat = NotificationCompat.Builder(context, builder.channelId)
            .setSmallIcon(builder.smallIconId)
            .setContentTitle(builder.title)
            .setContentText(builder.alert)
            .setStyle(NotificationCompat.BigTextStyle().bigText(builder.alert))
            .setPriority(builder.priority)
            .setAutoCancel(true)
        if (builder.largeIconId != 0) {
            // decodeResource gives null for a resource it can't decode as a bitmap, and the
            // notification then has no large icon.
            BitmapFactory.decodeResource(context.resources, builder.largeIconId)?.let { compat.setLargeIcon(it) }
        }
        // color holds a resource id, which ContextCompat.getColor resolves here.
        if (builder.color != 0) compat.setColor(ContextCompat.getColor(context, builder.color))
        builder.groupKey?.takeIf { it.isNotEmpty() }?.let { compat.setGroup(it) }
        builder.contentAction?.let { compat.setContentIntent(it) }
        // The buttons have no icon (0), and a button text whose PendingIntent is null is dropped.
        builder.action1?.let { compat.addAction(0, builder.actionText1, it) }
        builder.action2?.let { compat.addAction(0, builder.actionText2, it) }
        try {
            NotificationManagerCompat.from(context).notify(builder.notificationId, compat.build())
        } catch (e: SecurityException) {
            // Notifications are not allowed: nothing is shown.
            e.printStackTrace()
        }
    }

    private fun ensureChannel(context: Context, id: String, name: CharSequence) {
        if (Build.VERSION.SDK_INT < 26) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // An existing channel is left untouched, so a later name passed for the same id doesn't
        // reach it.
        if (manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    companion object {
        const val DEFAULT_CHANNEL = "reminder"
        const val DEFAULT_ID = 1
    }
}
