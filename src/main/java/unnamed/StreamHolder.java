/*
 * A Closeable and Flushable whose close and flush do nothing, usable wherever such an object is
 * required.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public final class StreamHolder implements Closeable, Flushable {
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }
}
