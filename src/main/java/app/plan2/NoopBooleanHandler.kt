package app.plan2

/**
 * Ignores the boolean it is given.
 */
object NoopBooleanHandler : (Boolean) -> Unit {
    /**
     * One shared instance; any value is accepted and discarded.
     */
    override fun invoke(value: Boolean) = Unit
}
