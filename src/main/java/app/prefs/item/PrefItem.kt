package app.prefs.item

import model.VersionedValue
import java.io.Serializable

/**
 * A synced setting: its [value] and when it was last changed ([modifiedTime]); when data merges, the one
 * changed last wins.
 */
data class PrefItem<T>(
    val value: T,
    val modifiedTime: Long
) : VersionedValue, Serializable {
    override fun version(): Long = modifiedTime
}
