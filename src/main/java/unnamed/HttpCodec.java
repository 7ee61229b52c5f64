package unnamed;

import java.io.IOException;

import okio.Sink;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface HttpCodec {
    /**
     * The timeout to use while discarding a stream of input data.
     */
    int DISCARD_STREAM_TIMEOUT_MILLIS = 100;

    /** Returns an output stream where the request body can be streamed. */
    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws IOException;

    void a() throws IOException;

    void b() throws IOException;

    /**
     * expectContinue is set when the request waits for a 100 Continue reply before sending its
     * body.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    /**
     * Opens the body of a response whose headers have already been read.
     */
    ErrorResponseBody openResponseBody(Response response) throws IOException;

    /**
     * Cancel this stream.
     */
    void cancel();
}
