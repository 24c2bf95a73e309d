/*
 * Writes an int into preferences already being edited and, when asked, records the current time
 * beside it.
 */
package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveIntData(
    scope: MutablePreferences,
    key: String,
    value: Int,
    updateTimestamp: Boolean
) {
    scope[intPreferencesKey(key)] = value
    if (updateTimestamp) {
        // The stamp key is the value key plus "__udt", so "steps" is stamped at "steps__udt".
        scope[longPreferencesKey("${key}__udt")] = System.currentTimeMillis()
    }
}
