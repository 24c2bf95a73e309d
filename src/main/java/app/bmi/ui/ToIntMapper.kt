/*
 * Casts the value to Number and truncates it, so 3.9 gives 3; null or non-numbers throw.
 */
package app.bmi.ui

object ToIntMapper : (Any?) -> Int {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}
