/*
 * Presents a fixed array of enum constants as a read-only, serializable list whose lookups index
 * by the constant's ordinal instead of scanning.
 */
package app.enums

import java.io.Serializable

class EnumEntryList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        if (element !is Enum<*>) return false
        val ordinal = element.ordinal
        // An ordinal counts only if the array holds that same constant at that index, so a
        // constant from a reordered or shorter array is reported absent.
        return ordinal >= 0 && ordinal <= entries.size - 1 && entries[ordinal] === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        if (element !is Enum<*>) return -1
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal <= entries.size - 1 && entries[ordinal] === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int {
        if (element !is Enum<*>) return -1
        return indexOf(element)
    }
}
