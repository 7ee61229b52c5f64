package unnamed

/**
 * Key for elements of type [E].
 *
 * @param C base element type
 * @param E element type of this key, a subtype of [C]
 */
abstract class AbstractElement<C: ca3.a, E: C>: ca3.b<E>{
    /**
     * Keys match by identity, so each key must be one shared instance.
     */
    fun isKey(key: ca3.b<*>): Boolean = key === this

    fun getElement(element: ca3.a): E{
        throw NullPointerException()
    }
}
