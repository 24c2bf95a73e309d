/*
 * Wraps an intent as a pending intent that opens an activity or sends a broadcast.
 */
package abtest

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Pending intents of the notifications, immutable as newer Android requires. */
object PendingIntents {

    private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /**
     * Request code 0 is fixed, so activity intents that match by filter share one pending intent,
     * and the latest extras win.
     */
    @JvmStatic
    fun getActivityPendingIntent(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, 0, intent, FLAGS)

    @JvmStatic
    fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, FLAGS)
}
