/*
 * Settles an operation's outcome once and shares it with every caller. The first caller to decide
 * wins a compare-and-set on _consensus, and later callers reuse that decision. Each caller then
 * moves the affected ListNode's next away from this op.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ConsensusOp<T : Any> : OpDescriptor() {
    companion object {
        @JvmField
        val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater<ConsensusOp<*>, Any>(
            ConsensusOp::class.java, Any::class.java, "_consensus")
    }

    @Volatile
    @JvmField
    var _consensus: Any? =
        DecisionStates.noDecision

    abstract fun decide(affected: T): Any?

    override fun perform(affected: Any?): Any? {
        var decision = _consensus
        if (decision === DecisionStates.noDecision) {
            decision = decide(affected as T)
            if (DebugFlags.enabled && decision === DecisionStates.noDecision) throw AssertionError()
            // If another thread set _consensus first, its decision is adopted, so all callers
            // agree.
            if (!consensusUpdater.compareAndSet(this, DecisionStates.noDecision, decision)) {
                decision = this._consensus
            }
        }
        // update the affected node's next reference according to the decision
        @Suppress("UNCHECKED_CAST")
        val op = this as ListNode.Op
        // A non-null decision restores oldNext, and null commits newNode. Only the caller whose
        // compare-and-set succeeds completes newNode.
        val update = if (decision != null) op.oldNext else op.newNode
        if (update != null && ListNode.updater.compareAndSet(affected as ListNode, op, update) && decision == null) {
            op.newNode!!.complete(op.oldNext!!)
        }
        return decision
    }
}
