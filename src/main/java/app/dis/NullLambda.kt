/*
 * One shared function that ignores its argument and always returns null.
 */
package app.dis

object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
