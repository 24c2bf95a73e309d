/*
 * Writes a boolean into preferences already being edited, as the sync helpers do, and can also
 * record when it was written.
 */
package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveBooleanData(
    scope: MutablePreferences,
    key: String,
    value: Boolean,
    updateTimestamp: Boolean
) {
    scope[booleanPreferencesKey(key)] = value
    if (updateTimestamp) {
        // The time stamp goes under a long key, so key "alarm" is stamped at "alarm__udt".
        scope[longPreferencesKey("${key}__udt")] = System.currentTimeMillis()
    }
}
