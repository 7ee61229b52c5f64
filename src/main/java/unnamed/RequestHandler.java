package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;

/**
 * OkHttp's response-cache contract (InternalCache) under other names: readResponse is get,
 * handleRequest put, writeBody remove, replaceRequest update, close trackConditionalCacheHit and
 * handleEvent trackResponse.
 */
public interface RequestHandler {

  void replaceRequest(Response response, Response networkResponse);

  void writeBody(Request request) throws IOException;

  void handleEvent(CacheStrategy event);

  void close();

  CacheRequest handleRequest(Response response) throws IOException;

  Response readResponse(Request request) throws IOException;
}
