package app.flow

import androidx.room.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A query's values as a flow: each collector gets the query's result now and after each change of its tables. */
class Flowable<T>(private val source: a_2) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.asFlow().collect { collector.emit(it as T) }
    }
}
