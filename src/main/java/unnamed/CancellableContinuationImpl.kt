/*
 * Dispatched task whose resume is guarded by an atomic decision flag. The flag decides whether a
 * resume only records itself or is forwarded to the parent's resume, and it rejects a repeated
 * resume. Resume mode is fixed at 1.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class CancellableContinuationImpl<T>(context: CoroutineContext, uCont: Continuation<T>) : DispatchedTask<T>(context, uCont) {

    companion object {
        /**
         * The name string must match the _decision field exactly, or newUpdater fails when the
         * class is loaded.
         */
        private val decisionUpdater = AtomicIntegerFieldUpdater
                .newUpdater(CancellableContinuationImpl::class.java, "_decision")
    }

    @JvmField
    @Volatile
    var _decision = 0

    /**
     * Loops until the flag is read or swapped. A value of 0 is swapped to 2 and the call returns
     * without super.resume. A value of 1 forwards the state to super.resume. Any other value, such
     * as 2 after an earlier resume, throws.
     */
    override fun resume(state: Any?, mode: Int) {
        var decided = 0
        while (true) {
            val decision = _decision
            if (decision == 0) {
                if (decisionUpdater.compareAndSet(this, 0, 2)) {
                    decided = 1
                    break
                }
            } else if (decision == 1) {
                break
            } else {
                throw IllegalStateException("Already resumed")
            }
        }

        if (decided == 1) return

        super.resume(state, mode)


    }



    override val resumeMode: Int
        get() = 1
}
