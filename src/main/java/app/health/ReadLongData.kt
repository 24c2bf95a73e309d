/*
 * Reads one long from the shared store into the caller's holder and returns the whole preferences
 * snapshot it read it from.
 */
package app.health

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun readLongData(
    valueRef: Ref.LongRef,
    key: String,
    defaultValue: Long
): Preferences {
    // Takes the first emitted preferences; the predicate always accepts it.
    return HealthStoreHelper.getDataStore().data.first {
        val storedValue = it[longPreferencesKey(key)]
        // A missing key yields defaultValue, so element is always overwritten.
        valueRef.element = storedValue ?: defaultValue
        true
    }
}
