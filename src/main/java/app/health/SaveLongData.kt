/*
 * Writes a long into preferences already being edited and, when asked, records the current time
 * beside it.
 */
package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveLongData(
    scope: MutablePreferences,
    key: String,
    value: Long,
    updateTimestamp: Boolean
) {
    scope[longPreferencesKey(key)] = value
    if (updateTimestamp) {
        // Value and stamp are both longs, under "key" and "key__udt".
        scope[longPreferencesKey("${key}__udt")] = System.currentTimeMillis()
    }
}
