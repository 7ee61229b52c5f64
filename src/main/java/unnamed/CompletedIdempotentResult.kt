package unnamed

/**
 * Result of an idempotent resume together with the token it was completed with.
 */
class CompletedIdempotentResult(
    @JvmField val idempotentResume: Any?,
    @JvmField val result: Any?,
    @JvmField val token: State
) {
    /**
     * Prints only result; token and idempotentResume are left out.
     */
    override fun toString(): String = "CompletedIdempotentResult[$result]"
}
