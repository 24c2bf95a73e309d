/*
 * Saves a string in a transaction of its own: edit runs saveStringData on the mutable preferences
 * and commits when the block returns.
 */
package app.health

import androidx.datastore.preferences.core.edit

suspend fun saveSyncStringData(
    key: String,
    value: String,
    updateTimestamp: Boolean
) {
    HealthStoreHelper.getDataStore().edit {
        saveStringData(
            scope = it,
            key = key,
            value = value,
            updateTimestamp = updateTimestamp
        )
    }
}
