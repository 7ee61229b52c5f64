/*
 * Minimal queue contract: offer adds an element and returns whether it was accepted.
 */
package unnamed

internal interface OfferableQueue<T : Any> {
    fun offer(element: T): Boolean
}
