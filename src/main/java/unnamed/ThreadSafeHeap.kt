/*
 * Binary min-heap in a growable array, where each element stores its heap and index so it can be
 * removed from any position in logarithmic time. addNode appends at the end and sifts up. removeAt
 * moves the last element into the freed slot, shrinks the size, then sifts that element up or
 * down. Only peekSafe, removeFirstSafe and removeNode are synchronized, so callers of the other
 * methods must hold the heap's lock themselves.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class ThreadSafeHeap<T> where T : HeapNode, T : Comparable<T> {
    @JvmField
    var items: Array<T?>? = null
    @Volatile
    @JvmField
    var _size = 0

    companion object {
        init {
            AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap::class.java, "_size")
        }
    }

    /**
     * The root is the smallest element; null when the array was never allocated or slot 0 was
     * cleared by removing the last element.
     */
    public fun peek(): T? = items?.get(0)

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            // Parent slot; e.g. slots 5 and 6 both have parent 2.
            val j = (i - 1) / 2
            // Stops once the parent is not greater, so an element equal to its parent stays below
            // it.
            if (items!![j]!! <= items!![i]!!) return
            swap(i, j)
            i = j
        }
    }

    @Synchronized
    public fun peekSafe(): T? = peek()

    @Synchronized
    public fun removeFirstSafe(): T? = if (_size > 0) removeAt(0) else null

    public fun addNode(node: T) {
        // A node may belong to at most one heap at a time.
        if (DebugFlags.ASSERTIONS_ENABLED && node.getHeap() != null) throw AssertionError()
        node.setHeap(this)
        var a = items
        if (a == null) {
            // The first insertion allocates four slots.
            a = arrayOfNulls<HeapNode?>(4) as Array<T?>
            items = a
        } else if (_size >= a.size) {
            // A full array doubles in size, keeping its elements; e.g. a size of 4 grows to 8
            // slots.
            items = a.copyOf(_size * 2)
            a = items
        }
        a!![_size++] = node
        // The index is set before sifting, and swap keeps it current as the node moves.
        node.setIndex(_size - 1)
        siftUp(_size - 1)
    }

    @Synchronized
    public fun removeNode(node: T): Boolean {
        // A node with no heap is in no heap, so nothing changes and false is returned.
        return if (node.getHeap() == null) {
            false
        } else {
            val i = node.getIndex()
            if (DebugFlags.ASSERTIONS_ENABLED && i < 0) throw AssertionError() // this node should have index set
            removeAt(i)
            true
        }
    }

    fun removeAt(index: Int): T {
        if (DebugFlags.ASSERTIONS_ENABLED && _size <= 0) throw AssertionError()
        val a = items!!
        // After the decrement, _size is the slot of the last element, which is swapped into index
        // before the tail is cleared.
        _size--
        if (index < _size) {
            swap(index, _size)
            var j = (index - 1) / 2
            // A moved element smaller than its parent can only move up; otherwise it is sifted
            // down.
            if (index > 0 && items!![index]!! < items!![j]!!) {
                swap(index, j)
                siftUp(j)
            } else {
                var k = index
                while (true) {
                    // Left child; e.g. for k = 1 the children are slots 3 and 4.
                    j = 2 * k + 1
                    if (j >= _size) break
                    // The smaller child is the one that may replace k.
                    if (j + 1 < _size && items!![j + 1]!! < items!![j]!!) j++
                    if (items!![k]!! <= items!![j]!!) break
                    swap(k, j)
                    k = j
                }
            }
        }
        // After the swaps the removed node sits in the old last slot.
        val result = a[_size]!!
        if (DebugFlags.ASSERTIONS_ENABLED && result.getHeap() !== this) throw AssertionError()
        // Clearing heap and index makes a later removeNode on this node return false.
        result.setHeap(null)
        result.setIndex(-1)
        a[_size] = null // We should null-out the reference from array to removed node
        return result
    }

    fun swap(i: Int, j: Int) {
        // Swaps the two slots through also, then rewrites both nodes' stored indices to match
        // their new positions.
        items!![j] = items!![i].also { items!![i] = items!![j] }
        items!![i]!!.setIndex(i)
        items!![j]!!.setIndex(j)
    }
}
