/*
 * Holds the sentinel that ConsensusOp compares by identity to mean no decision yet.
 */
package unnamed

object DecisionStates {
    @JvmField
    val noDecision: Any = Symbol("NO_DECISION")
}
