/*
 * Iterates integers from first toward last by step, yielding last once as the final value.
 */
package unnamed

import kotlin.collections.IntIterator as IntIteratorBase
import java.util.NoSuchElementException

internal class IntRangeIterator(
    first: Int,
    last: Int,
    step: Int
) : IntIteratorBase() {

    private val finalElement = last
    /**
     * Starts empty when step points away from last, e.g. first 5, last 1, step 1.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    private val step = step
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Reaching last ends iteration; e.g. first 1, last 7, step 3 yields 1, 4, 7, and a further
        // call throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
