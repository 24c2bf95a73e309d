/*
 * Reads one Long preference from the owner's DataStore into the caller's LongRef, using
 * defaultValue when the key is missing, and returns that snapshot.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class LongDataReader(
    private val owner: AdjustPlanViewModel,
    private val result: Ref.LongRef,
    private val key: String,
    private val defaultValue: Long,
) {
    suspend fun read(): Preferences {
        return owner.dataStore.data.first {
            // The predicate always returns true, so only the first snapshot is read.
            result.element = it[longPreferencesKey(key)] ?: defaultValue
            return@first true
        }
    }
}
