package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

/**
 * Provides transports that send payloads encoded to bytes by a transformer.
 */
public interface TransportProvider {
  <T> Transport<T> getTransport(String backendId, Class<T> payloadType,
      EncodingName encodingName, Transformer<T, byte[]> encodingTransformer);
}
