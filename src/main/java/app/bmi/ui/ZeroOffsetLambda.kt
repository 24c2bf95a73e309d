/*
 * Returns zero for any input; used as a slide-out target offset.
 */
package app.bmi.ui

internal object ZeroOffsetLambda : Function1<Int, Int> {
    override fun invoke(p0: Int): Int {
        return 0
    }
}
