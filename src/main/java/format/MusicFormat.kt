package format

import android.content.Context
import sq.MediaItemInfo
import alvinia.weightloss.loseweight.loseweightapp.R

/** A position or length in milliseconds as the music player shows it ("m:ss", or "h:mm:ss"). */
fun Long.formatDuration(): String = TimeFormatUtils.formatStartTime(this)

/** The track's subtitle: its name, else its file name, else "unknown". */
fun getTitle(context: Context, item: MediaItemInfo): String =
    item.name?.takeIf { it.isNotBlank() }
        ?: item.path?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.unknown)
