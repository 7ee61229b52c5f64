/*
 * Coroutine dispatcher backed by its own CoroutineScheduler, built from the pool sizes, the
 * keep-alive constant and the name. Each dispatch path first calls the scheduler. If that call
 * throws RejectedExecutionException, the work goes to DefaultScheduler instead, so a rejection is
 * never thrown to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.CoroutineScheduler

internal open class SchedulerDispatcher(
    private val corePoolSize: Int = CORE_POOL_SIZE,
    private val maxPoolSize: Int = MAX_POOL_SIZE,
    private val schedulerName: String = "DefaultDispatcher"
) : CloseableResource() {
    private val idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS
    /**
     * Built once at construction. Nothing in this class reassigns it.
     */
    private var scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)


    /**
     * context and fair are forwarded. On rejection, DefaultScheduler.execute receives what
     * scheduler.a(block, context) returns, not the raw block.
     */
    internal fun dispatchToScheduler(block: Runnable, context: TaskContext, fair: Boolean): Unit = try {
        scheduler.a(block, context, fair)
    } catch (e: RejectedExecutionException) {
        DefaultScheduler.execute(scheduler.a(block, context))
    }

    /**
     * On rejection, the same block is handed to DefaultScheduler.execute, and the context is not
     * used.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = try {
        scheduler.a(block = block)
    } catch (e: RejectedExecutionException) {
        DefaultScheduler.execute(block)
    }

    /**
     * Yields pass fair = true. On rejection the block goes to DefaultScheduler.dispatchYield with
     * the same context, so it is still treated as a yield.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) = try {
        scheduler.a(block = block, fair = true)
    } catch (e: RejectedExecutionException) {
        DefaultScheduler.dispatchYield(context, block)
    }

}
