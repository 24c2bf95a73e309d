/*
 * Writes a float into preferences already being edited and, when asked, records the current time
 * beside it.
 */
package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveFloatData(
    scope: MutablePreferences,
    key: String,
    value: Float,
    updateTimestamp: Boolean
) {
    scope[floatPreferencesKey(key)] = value
    if (updateTimestamp) {
        // The stamp key is the value key plus "__udt" and is stored as a long, not a float.
        scope[longPreferencesKey("${key}__udt")] = System.currentTimeMillis()
    }
}
