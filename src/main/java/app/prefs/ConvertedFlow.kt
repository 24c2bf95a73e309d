/*
 * Wraps a Flow: collecting passes straight through to it, emit saves through the converter
 * wrapper, and value is fixed at construction to the wrapper's default.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConvertedFlow<T : Any, R : Any, V : Any>(
    val flow: Flow<T>,
    val converterWrapper: DataStorePrefDataConverterWrapper<T, R>,
    id: Preferences.Key<V>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    val value: T = converterWrapper.defaultValue

    suspend fun emit(value: T) {
        converterWrapper.save(value)
    }
}
