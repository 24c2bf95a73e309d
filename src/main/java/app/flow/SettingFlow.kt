package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored setting seen through [accept]: each value of [source] that [accept] takes is given as
 * it is, any other is replaced by what [fallback] works out. [emit] stores a value through [sink].
 */
class SettingFlow<T>(
    private val source: Flow<T>,
    private val sink: FlowCollector<T>,
    private val fallback: suspend () -> T,
    private val accept: (T) -> Boolean,
) : app.settings.SettingFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value -> collector.emit(if (accept(value)) value else fallback()) }
    }

    override suspend fun emit(value: T) {
        sink.emit(value)
    }
}
