package unnamed

// Swallows any error it receives.
object ErrorIgnoringConsumer : ThrowingConsumer<Throwable> {
    /**
     * Returns normally for every input, so no exception ever leaves this consumer.
     */
    override fun accept(t: Throwable) = Unit
}
