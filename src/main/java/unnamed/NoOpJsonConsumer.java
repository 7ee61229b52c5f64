/*
 * Singleton consumer that does nothing with its argument. The private constructor makes INSTANCE
 * the only instance.
 */
package unnamed;

public final class NoOpJsonConsumer implements ThrowingConsumer {
    public static final NoOpJsonConsumer INSTANCE = new NoOpJsonConsumer();

    private NoOpJsonConsumer() {
    }

    // Discards the JSON response.
    @Override
    public final void accept(Object o) {
    }
}
