/*
 * Prepare succeeds, returning null, only while condition.checkCondition() holds; otherwise it
 * yields CONDITION_FALSE.
 */
package unnamed

internal class ConditionalRemoveOp(node: ListNode, next: ListNode, private val condition: SendChannelBase<*>) : ListNode.Op(next) {
    override fun prepare(affected: Any): Any? =
        if (condition.checkCondition()) null else OpSymbols.CONDITION_FALSE
}
