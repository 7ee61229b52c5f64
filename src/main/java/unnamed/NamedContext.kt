package unnamed

/**
 * Coroutine context element printed as a coroutine name.
 */
class NamedContext protected constructor() : AbstractContextElement(null) {
    /**
     * Coroutine name.
     */
    var name: String? = null
        internal set

    /**
     * Equal only to itself or to another NamedContext with the same name. hashCode is fixed at 0
     * to match.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is NamedContext && name == other.name

    override fun hashCode(): Int =
            0

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String =
        "CoroutineName($name)"

    /**
     * Key for [NamedContext] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<NamedContext>
}
