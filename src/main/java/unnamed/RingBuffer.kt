/*
 * Sixteen-slot element array with head and tail indices, open for subclasses.
 */
package unnamed

internal open class RingBuffer<T> {
    @JvmField
    var elements = arrayOfNulls<Any?>(16) as Array<T?>
    @JvmField
    var head = 0
    @JvmField
    var tail = 0
}
