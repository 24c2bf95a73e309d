package app.plan2

/**
 * Ignores both ints it is given.
 */
object IntPairNoop : (Int, Int) -> Unit {
    /**
     * One shared instance; the previous and current values are both discarded.
     */
    override fun invoke(previous: Int, current: Int) = Unit
}
