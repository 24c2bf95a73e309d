/*
 * Reads one String preference from the owner's DataStore into the caller's ObjectRef, using
 * defaultValue when the key is missing, and returns that snapshot.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class StringDataReader(
    private val owner: AdjustPlanViewModel,
    private val result: Ref.ObjectRef<String>,
    private val key: String,
    private val defaultValue: String,
) {
    suspend fun read(): Preferences {
        return owner.dataStore.data.first {
            // The predicate always returns true, so only the first snapshot is read.
            result.element = it[stringPreferencesKey(key)] ?: defaultValue
            return@first true
        }
    }
}
