package app.ui2

import kotlinx.coroutines.flow.Flow

/** The app's merged flow helpers of this package. */
object b1_2 {

    /** Collects every value of the flow with the action, until the flow ends. */
    @JvmStatic
    suspend fun <T> l(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }
}
