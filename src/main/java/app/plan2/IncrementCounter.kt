package app.plan2

class IncrementCounter(
    private val onChange: (Int) -> Unit,
    private val counter: w0.t1_2<Int>
) : () -> Unit {
    override operator fun invoke() {
        // The callback gets the value after the increment, e.g. 3 becomes 4.
        counter.value = counter.value + 1
        onChange(counter.value)
    }
}
