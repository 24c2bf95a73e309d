/*
 * Reads one Boolean preference from the owner's DataStore into the caller's BooleanRef, using
 * defaultValue when the key is missing, and returns the snapshot read.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class BooleanDataReader(
    private val owner: AdjustPlanViewModel,
    private val result: Ref.BooleanRef,
    private val key: String,
    private val defaultValue: Boolean,
) {
    suspend fun read(): Preferences {
        return owner.dataStore.data.first {
            result.element = it[booleanPreferencesKey(key)] ?: defaultValue
            // Returning true makes first stop at the earliest snapshot.
            return@first true
        }
    }
}
