/*
 * Response body that returns the length and source given at construction and parses the stored
 * media type string on each contentType call, returning null when none was given. No reading or
 * buffering happens here.
 */
package unnamed;

import javax.annotation.Nullable;

import okio.BufferedSource;

public final class ResponseBodyImpl extends ErrorResponseBody {
    @Nullable
    public final String mediaType;
    public final long length;
    public final BufferedSource bodySource;

    public ResponseBodyImpl(@Nullable String mediaType, long length, BufferedSource bufferedSource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bufferedSource;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public MediaType contentType() {
        return mediaType != null ? MediaType.b(mediaType) : null;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
