/*
 * Iteration contract in which hasNext may suspend, while next returns the element without
 * suspending.
 */
package unnamed

interface ChannelIterator<out E> {
    suspend operator fun hasNext(): Boolean
    operator fun next(): E
}
