package app.flow

import kotlinx.coroutines.flow.Flow

/** Collecting flows from coroutines. */
object FlowUtils {
    /** Hands each value of [flow] to [action], in order, until the flow ends. */
    @JvmStatic
    suspend fun <T> collectFlowSuspending(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}
