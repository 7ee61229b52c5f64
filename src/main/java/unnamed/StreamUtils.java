package unnamed;

import java.io.Closeable;

/**
 * Stream helpers.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Closes the stream, if any; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do: the stream is given up either way
        }
    }

    /** The same as closeQuietly. */
    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
