package app.plan2

import androidx.compose.runtime.State

// Reads the current value of an Int state.
class ReadIntStateLambda(val source: State<Int>) : Function0<Int> {
    /**
     * Reads value at call time, so each call returns the latest value.
     */
    override fun invoke(): Int = source.value
}
