/*
 * A serializable sync status code and time in milliseconds, defaulting to zero and the creation
 * moment.
 */
package androidx.core.lg.sync

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SyncStatus(
    var status: Int = 0,
    var time: Long = System.currentTimeMillis()
) : Serializable {
}
