/*
 * Raises the state by one, then calls onChange with it; e.g. 3 becomes 4 and reports 4.
 */
package app.plan2

class IncrementCounter(
    private val onChange: (Int) -> Unit,
    private val counter: androidx.compose.runtime.MutableState<Int>
) : () -> Unit {
    override operator fun invoke() {
        counter.value = counter.value + 1
        onChange(counter.value)
    }
}
