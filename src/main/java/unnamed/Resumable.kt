/*
 * List node that can be resumed with a value, handle suspension and hand back its result.
 */
package unnamed

internal abstract class Resumable : ListNode() {
    abstract fun resumeWithValue(value: Any?)

    abstract fun handleSuspend(exceptionalResult: Any?): Any?

    abstract fun takeResult(): Any?
}
