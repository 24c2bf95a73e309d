@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package app.compose

import a1.f_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode as t_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import c2.y0_2

class PersistentLocalMap(
    node: t_2<CompositionLocal<Any?>, State<Any?>>,
    size: Int
) : a1.d_2<CompositionLocal<Any?>, State<Any?>>(node, size),
    w0.e2_2 {
    override fun c_5(): f_2<CompositionLocal<Any?>, State<Any?>> {
        return PersistentLocalMapBuilder(this)
    }

    override fun builder(): PersistentLocalMapBuilder {
        return PersistentLocalMapBuilder(this)
    }

    class PersistentLocalMapBuilder(var map: PersistentLocalMap) :
        f_2<CompositionLocal<Any?>, State<Any?>>(map) {
        // Reuses the last built map while the node is unchanged
        override fun build(): PersistentLocalMap {
            val node = c
            var built = map
            // Only a changed node makes a new map and a fresh b; otherwise the previous map is
            // returned.
            if (node !== built.a) {
                b = b0.a_2()
                built = PersistentLocalMap(c, f)
            }
            map = built
            return built
        }
    }

    override fun <T> a(key: w0.i2_2<T>): Any? {
        return y0_2.j(this, key)
    }

    companion object {
        /**
         * Shares the empty node with size 0, so every empty map starts from this one instance.
         */
        val EMPTY = PersistentLocalMap(t_2.EMPTY as t_2<CompositionLocal<Any?>, State<Any?>>, 0)
    }
}
