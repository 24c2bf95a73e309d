package xi

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Merged helper: whether the user lets this app post notifications. */
class a_2(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun c(): Boolean = manager.areNotificationsEnabled()
}
