package app.plan2

/**
 * Re-runs the header for the captured value. Bit 0 forces it to run.
 */
class IntPairContentLambda(private val value: Int, private val changed: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        exerciseHeader(this.value, composer, this.changed or 1)
    }
}
