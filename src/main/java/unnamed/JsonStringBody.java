package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JSON request body that keeps its text, so RequestSignInterceptor can read the fields back.
 */
public class JsonStringBody extends RequestBody {
    public static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    public final String content;

    public JsonStringBody(String content) {
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeUtf8(content);
    }
}
