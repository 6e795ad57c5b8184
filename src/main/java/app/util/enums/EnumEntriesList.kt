/*
 * Exposes an enum's constants as a read-only, serializable List backed by the given array.
 * contains and indexOf look up the array slot at the constant's ordinal instead of scanning, so
 * they assume the array is in ordinal order.
 */
package app.util.enums

import java.io.Serializable

class EnumEntriesList<E : Enum<E>>(entries: Array<E>) :
    AbstractList<E>(), Serializable {
    val entries: Array<E>

    override val size: Int
        get() = entries.size

    // A constant is contained when it is the entry stored at its own ordinal.
    override operator fun contains(element: E): Boolean {
        val ordinal: Int = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    /**
     * An explicit bounds check gives a message naming both the index and the size.
     */
    override operator fun get(index: Int): E {
        val length: Int = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries.get(index)
    }

    /**
     * For a constant with ordinal 2, this returns 2 only if entries[2] is that same constant, and
     * -1 otherwise.
     */
    override fun indexOf(element: E): Int {
        val ordinal: Int = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * A constant can match only at its own ordinal, so the first and last index are the same.
     */
    override fun lastIndexOf(element: E): Int {
        return indexOf(element)
    }

    init {
        this.entries = entries
    }
}
