package format

import android.content.Context
import sq.MediaItemInfo
import java.util.Locale

/** Times of a music track as the music list shows them: "m:ss", or "h:mm:ss" from an hour on. */
object TimeFormatUtils {

    /** The track's start position ([millis]) as text. */
    @JvmStatic
    fun formatStartTime(millis: Long): String = formatMillis(millis)

    /** The track's length: its duration, or the span from its start to its end when no duration is known. */
    @JvmStatic
    fun formatTimeRange(context: Context, item: MediaItemInfo): String {
        val length = if (item.duration >= 0L) item.duration else item.endTime - item.startTime
        return "- " + formatMillis(length)
    }

    private fun formatMillis(millis: Long): String {
        val totalSeconds = (millis.coerceAtLeast(0L) + 500L) / 1000L
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }
}
