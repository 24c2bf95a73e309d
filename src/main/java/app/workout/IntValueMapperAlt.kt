/*
 * Casts the value to Number and truncates it to Int. Any non-Number value throws
 * ClassCastException.
 */
package app.workout

object IntValueMapperAlt : (Any) -> Int {
    override fun invoke(value: Any): Int {
        return (value as Number).toInt()
    }
}
