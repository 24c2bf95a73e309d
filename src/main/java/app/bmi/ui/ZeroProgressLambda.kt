/*
 * Returns zero for any input; used as a slide-in initial offset.
 */
package app.bmi.ui

internal object ZeroProgressLambda : Function1<Int, Int> {
    override fun invoke(_ignored: Int): Int {
        return 0
    }
}
