package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Works only when the concrete class is a JobStoreComponent; otherwise close() throws
 * ClassCastException.
 */
public abstract class WrappedCloseable implements Closeable {
   @Override
   public void close() throws IOException {
      // Closes the store supplied by the concrete component.
      ((JobStore)((JobStoreComponent)this).uploaderProvider.get()).close();
   }
}
