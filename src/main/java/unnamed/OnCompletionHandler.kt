/*
 * Job node that forwards the completion cause to the stored handler, whether reached through
 * onCompletion or through invoke, which also returns UnitValue.
 */
package unnamed

internal class OnCompletionHandler(job: ActiveTask, val handler: Function1<Throwable, UnitValue>) :
    JobNode<ActiveTask>(job) {
    override fun onCompletion(t: Throwable) {
        handler.invoke(t)
    }

    override fun invoke(t: Throwable): UnitValue {
        handler.invoke(t)
        return UnitValue
    }

    /**
     * Shows the class name and hex address for debugging.
     */
    override fun toString(): String {
        return "InvokeOnCompletion[" + ErrorReporter.className(this) + '@' + ErrorReporter.hexAddress(this) + ']'
    }
}
