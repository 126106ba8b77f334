/*
 * Wraps an array whose non-null slots are its values; iteration is left to ArrayMapIterator, which
 * gets this map.
 */
package bralazo

/**
 * An array map: values at their key's index, empty slots null; iterating yields the filled slots.
 */
class TaskDescriptionArrayMap<T : Any>(val state: Array<Any?>) : Iterable<T> {
    override fun iterator(): Iterator<T> = ArrayMapIterator(this)
}
