/*
 * Sends a request to get a backend response, and transforms event batches.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface EventTransport {
    BackendResponse send(TransportRequest request);

    EventBatch transform(EventBatch eventBatch);
}
