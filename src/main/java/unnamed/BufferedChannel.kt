/*
 * Channel whose offer appends a buffered send node when the base offer fails, then removes every
 * send node queued directly before it, so each new unreceived element displaces the earlier
 * pending ones.
 */
package unnamed

open class BufferedChannel<E>: AbstractSendChannel<E>() {
    final override val isBufferless: Boolean get() = true
    final override val isRendezvous: Boolean get() = true

    override fun onClosed(closed: LockFreeLinkedListNode) {
        @Suppress("UNCHECKED_CAST")
        (closed.prevNode as? BaseSendChannel.SendNode<E>)?.let { completeSendNodes(it) }
    }

    // removes the buffered sends queued before the given node
    fun completeSendNodes(node: BaseSendChannel.SendNode<out E>) {
        var prev = node.prevNode
        while (prev is BaseSendChannel.SendNode<*>) {
            // A failed remove falls back to helpRemove on that node, and the walk moves back
            // either way.
            if (!prev.remove()) {
                prev.helpRemove()
            }
            prev = prev.prevNode
        }
    }

    override fun offerInternal(element: E): Any? {
        var result: Any?
        while (true) {
            result = super.offerInternal(element)
            if (result === ChannelTokens.OFFER_SUCCESS) return ChannelTokens.OFFER_SUCCESS
            // Any result other than success or failure leaves the loop and must be a closed token.
            if (result !== ChannelTokens.OFFER_FAILED) break
            // append a buffered send unless a receiver or close token is last in the queue
            val sendNode = BaseSendChannel.SendNode(element)
            val head = queue
            var signal: ChannelSignal? = null
            while (true) {
                val last = head.prev as LockFreeLinkedListNode
                // A signal at the tail means the send must not be queued; a failed addNext only
                // rereads the tail.
                if (last is ChannelSignal) {
                    signal = last
                    break
                }
                if (last.addNext(sendNode, head)) {
                    completeSendNodes(sendNode)
                    signal = null
                    break
                }
            }
            if (signal == null) {
                return ChannelTokens.OFFER_SUCCESS
            }
            // A close token goes back to the caller, and any other signal retries the base offer.
            if (signal is ClosedChannel) {
                return signal
            }
        }
        if (result !is ClosedChannel) throw IllegalStateException("Invalid offerInternal result $result")
        return result
    }
}
