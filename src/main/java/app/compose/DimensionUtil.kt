package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Compose state helpers. */
object DimensionUtil {
    /** The latest value of [flow], starting at [initial], collected in [context]; see [collectAsState]. */
    @Composable
    fun <T> collectState(flow: Flow<T>, initial: T, context: CoroutineContext?): State<T> =
        flow.collectAsState(initial, context ?: EmptyCoroutineContext)
}
