/*
 * Contract letting a heap store itself and the element's array position on each element.
 */
package unnamed

internal interface HeapNode {
    public fun getHeap(): ThreadSafeHeap<*>?
    public fun setHeap(heap: ThreadSafeHeap<*>?)
    public fun getIndex(): Int
    public fun setIndex(index: Int)
}
