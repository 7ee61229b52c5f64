package unnamed;

import java.io.IOException;

/**
 * Contract for writing a request and reading its response; the I/O methods may throw IOException.
 */
public interface RequestHandler {

  void replaceRequest(Response response, Response networkResponse);

  void writeBody(Request request) throws IOException;

  void handleEvent(RequestEvent event);

  void close();

  SinkWriter handleRequest(Response response) throws IOException;

  Response readResponse(Request request) throws IOException;
}
