/*
 * Saves a long in a transaction of its own: edit runs saveLongData on the mutable preferences and
 * commits when the block returns.
 */
package app.health

import androidx.datastore.preferences.core.edit

suspend fun saveSyncLongData(
    key: String,
    value: Long,
    updateTimestamp: Boolean
) {
    HealthStoreHelper.getDataStore().edit {
        saveLongData(
            scope = it,
            key = key,
            value = value,
            updateTimestamp = updateTimestamp
        )
    }
}
