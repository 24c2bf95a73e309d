package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Takes the values that a setting stores. */
typealias ValueSink<T> = FlowCollector<T>
