/*
 * Pairs a raw HTTP response with either a decoded body or an error body; success() builds the
 * first kind only for a raw response that reports success.
 */
package unnamed;

import javax.annotation.Nullable;

public final class HttpResponseWrapper<T> {

    public static <T> HttpResponseWrapper<T> success(@Nullable T body, Response rawResponse) {
        PreconditionUtils.checkNotNull(rawResponse, "rawResponse == null");
        // A non-successful raw response is rejected with IllegalArgumentException, so a wrapper
        // built by success() never carries a failing status.
        if (!rawResponse.isSuccessful()) throw new IllegalArgumentException("rawResponse must be successful response");
        return new HttpResponseWrapper<>(rawResponse, body, null);
    }

    public final Response rawResponse;
    @Nullable public final T body;
    @Nullable public final ErrorResponseBody errorBody;

    public HttpResponseWrapper(Response rawResponse, @Nullable T body, @Nullable ErrorResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }
}
