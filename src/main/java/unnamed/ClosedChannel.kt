/*
 * Represents a closed channel. Every resume, send or suspend call on it answers with the
 * CLOSE_RESUMED token. Receivers get the stored close cause, or a default
 * ClosedReceiveChannelException when no cause was set.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException

class ClosedChannel<E> : Resumable(), ChannelSignal<E> {
    @JvmField
    var closeCause: Throwable? = null

    override fun assertResumedToken(token: Any) {
        // Token checks run only when DebugFlags.enabled is set; otherwise any token passes
        // silently.
        if (DebugFlags.enabled) {
            if (token !== ChannelTokens.CLOSE_RESUMED) throw AssertionError()
        }
    }

    override fun resumeWithValue(token: Any) {
        if (DebugFlags.enabled) {
            if (token !== ChannelTokens.CLOSE_RESUMED) throw AssertionError()
        }
    }

    override fun handleSuspend(token: Any?): Any {
        return ChannelTokens.CLOSE_RESUMED
    }

    override fun getOwnerSelf(): Any {
        return this
    }

    fun getReceiveException(): Throwable {
        return this.closeCause ?: ClosedReceiveChannelException("Channel was closed")
    }

    override fun toString(): String {
        return StringUtils.builderWith("Closed[").append(closeCause).append(']').toString()
    }


    /**
     * The element is ignored, and any send against this channel gets the close token.
     */
    override fun resumeSend(element: E?, idempotent: Any?): Any {
        return ChannelTokens.CLOSE_RESUMED
    }

    /**
     * Returns the object itself rather than a token, as getOwnerSelf does.
     */
    override fun takeResult(): Any {
        return this
    }
}
