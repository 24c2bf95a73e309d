/*
 * Keeps composition-local values in a persistent hash trie and exposes that trie as a
 * PersistentCompositionLocalMap. Lookups go through read. putValue inserts into the trie and wraps
 * the resulting node in a new map with an adjusted size, leaving the receiver unchanged. A builder
 * starts from an existing map and edits its trie. On build it wraps a changed node in a new map
 * and remembers that map as its base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package app.compose

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder as f_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode as t_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.read

internal class PersistentLocalMap(
    node: t_2<CompositionLocal<Any?>, ValueHolder<Any?>>,
    size: Int
) : androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size),
    PersistentCompositionLocalMap {
    /**
     * Gives the same builder as builder(), typed as the library's hash-map builder.
     */
    fun c_5(): f_2<CompositionLocal<Any?>, ValueHolder<Any?>> {
        return PersistentLocalMapBuilder(this)
    }

    override fun builder(): PersistentLocalMapBuilder {
        return PersistentLocalMapBuilder(this)
    }

    class PersistentLocalMapBuilder(var map: PersistentLocalMap) :
        f_2<CompositionLocal<Any?>, ValueHolder<Any?>>(map), PersistentCompositionLocalMap.Builder {
        // Reuses the last built map while the node is unchanged
        override fun build(): PersistentLocalMap {
            val node = trie
            var built = map
            // Only a changed node makes a new map and a fresh ownership; otherwise the previous map is
            // returned.
            if (node !== built.trie) {
                // A new ownership token stops later builder edits from changing nodes in place,
                // because those nodes now belong to the returned persistent map.
                ownership = MutabilityOwnership()
                built = PersistentLocalMap(node, size)
            }
            map = built
            return built
        }
    }

    override fun <T> get(key: CompositionLocal<T>): T {
        return read(key)
    }

    override fun putValue(key: CompositionLocal<Any?>, value: ValueHolder<Any?>): PersistentCompositionLocalMap {
        // Inserts at trie shift 0 using the key's hash. A null result means the trie did not
        // change, so this same map is returned. Otherwise sizeDelta is 1 for a new key and 0 for a
        // replaced value, so a map of size 2 becomes size 3 after a new local is added.
        val result = trie.put(key.hashCode(), key, value, 0) ?: return this
        return PersistentLocalMap(result.node, size + result.sizeDelta)
    }

    companion object {
        // The trie nodes, read through the library's own classes.
        private val androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>>.trie get() = node
        private val f_2<CompositionLocal<Any?>, ValueHolder<Any?>>.trie get() = node

        /**
         * The empty map has a size of 0 and is built on the library's shared empty node.
         */
        val EMPTY = PersistentLocalMap(t_2.EMPTY as t_2<CompositionLocal<Any?>, ValueHolder<Any?>>, 0)
    }
}
