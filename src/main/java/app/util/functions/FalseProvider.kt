package app.util.functions

/**
 * Always answers `false`.
 */
object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
