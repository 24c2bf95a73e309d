package app.health

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Only mutates scope; nothing persists until the caller's DataStore edit block completes.
 */
suspend fun saveStringData(
    scope: MutablePreferences,
    key: String,
    value: String,
    updateTimestamp: Boolean
) {
    scope[stringPreferencesKey(key)] = value
    if (updateTimestamp) {
        scope[longPreferencesKey("${key}__udt")] = System.currentTimeMillis()
    }
}
