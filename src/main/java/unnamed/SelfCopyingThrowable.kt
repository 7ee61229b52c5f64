/*
 * Self-typed throwable contract in which createCopy returns another T, or null.
 */
package unnamed

interface SelfCopyingThrowable<T : Throwable> where T : SelfCopyingThrowable<T> {
    fun createCopy(): T?
}
