/*
 * Null-safe equality: true when both are null, otherwise a.equals(b).
 */
package app.pool

import java.util.Objects

object ObjectsHelper {
    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean = Objects.equals(a, b)
}
