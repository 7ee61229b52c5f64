/*
 * Job that holds its block until started. onStart takes the block and clears it, then passes it to
 * ErrorReporter.start with this coroutine as the other two arguments.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class StartableCoroutine(
        parentContext: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
) : ExceptionCatchingJob(parentContext, false) {
    var block: (suspend CoroutineScope.() -> Unit)? = block

    override fun onStart() {
        val startBlock = block ?: throw IllegalStateException("Already started")
        // Clearing the block makes a second onStart throw "Already started" instead of running the
        // block twice.
        block = null
        ErrorReporter.start(startBlock, this, this)
    }
}
