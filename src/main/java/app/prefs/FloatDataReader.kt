/*
 * Reads one Float preference from the owner's DataStore into the caller's FloatRef, using
 * defaultValue when the key is missing, and returns that snapshot.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class FloatDataReader(
    private val owner: AdjustPlanViewModel,
    private val result: Ref.FloatRef,
    private val key: String,
    private val defaultValue: Float,
) {
    suspend fun read(): Preferences {
        return owner.dataStore.data.first {
            // The predicate always returns true, so only the first snapshot is read.
            result.element = it[floatPreferencesKey(key)] ?: defaultValue
            return@first true
        }
    }
}
