package unnamed;

/**
 * The Rx default buffer size (the "rx2.buffer-size" system property, at least 1, else 128).
 */
public final class BufferConfig {

    public static final int bufferSize = io.reactivex.Flowable.bufferSize();

    private BufferConfig() {
    }
}
