/*
 * Accepts a flags value and two booleans as a callback and ignores them.
 */
package app.plan2

object NoOpFlagsHandler : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(flags: Int, allDay: Boolean, saving: Boolean) {}
}
