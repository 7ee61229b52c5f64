/*
 * Lazy mapped sequence: each next() pulls one element from the source and applies transformer;
 * each iterator() restarts the source.
 */
package unnamed

internal class TransformingSequence<T, R>
(private val sequence: Sequence<T>,private val transformer: (T) -> R) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

    }
}
