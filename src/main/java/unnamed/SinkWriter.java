/*
 * Opens an okio Sink, which may throw IOException, and can be closed.
 */
package unnamed;

import java.io.IOException;

import okio.Sink;

public interface SinkWriter {
    Sink openSink() throws IOException;

    void close();
}
