package unnamed

/**
 * Base class for coroutines that act as a job, a continuation and a scope at once.
 */
public abstract class AbstractCoroutine<in T>(
    /**
     * The context of the parent coroutine.
     */
    @JvmField
    val parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), ActiveTask, Continuation<T>, CoroutineScopeOwner {
    /**
     * The context of this coroutine that includes this coroutine itself.
     */
    public final override val context: CoroutineContext = parentContext + this

    /**
     * The scope context is the same context, with this coroutine as its job.
     */
    override val coroutineContext: CoroutineContext get() = context

    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) {
            // the cause and the handled flag are only read here
            val cause = state.cause
            val handled = state.handled
        }
    }

    override fun nameString(): String {
        // A coroutine named loader of class Foo renders as "loader":Foo; without a name only the
        // class simple name is used.
        val coroutineName = context.coroutineName ?: return classSimpleName(this)
        return "\"$coroutineName\":${classSimpleName(this)}"
    }

    final override fun onStartInternal() {
        onStart()
    }

    override fun isActive(): Boolean = super.isActive()

    /** Attaches this coroutine to the job found in the parent context. */
    fun initParentJobFromContext() {
        // Looks up the parent in parentContext, not context, because context holds this coroutine
        // under the same key.
        initParentJob(parentContext[ActiveTask.Key])
    }

    final override fun resumeWith(result: Result<T>) {
        // The result becomes a completion state and is applied once, using defaultResumeMode (0
        // unless overridden).
        makeCompletingOnce(toState(result), defaultResumeMode)
    }

    final override fun handleOnCompletionException(exception: Throwable) {
        // Exceptions thrown by completion handlers go to the coroutine exception handling for this
        // context.
        handleCoroutineException(context, exception)
    }

    open val defaultResumeMode: Int get() = 0

    open fun onStart() {}
}
