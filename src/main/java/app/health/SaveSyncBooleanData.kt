/*
 * Saves a boolean in a transaction of its own: edit runs saveBooleanData on the mutable
 * preferences and commits when the block returns.
 */
package app.health

import androidx.datastore.preferences.core.edit

suspend fun saveSyncBooleanData(
    key: String,
    value: Boolean,
    updateTimestamp: Boolean
) {
    HealthStoreHelper.getDataStore().edit {
        saveBooleanData(
            scope = it,
            key = key,
            value = value,
            updateTimestamp = updateTimestamp
        )
    }
}
