/*
 * Callback that accepts an Int and does nothing with it.
 */
package app.plan2

object IgnoreIntLambda : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
