package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The app's merged Compose helpers. */
object b_2 {

    /** A composable lambda made once, outside of composition, with the given group key. */
    @JvmStatic
    fun c(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
