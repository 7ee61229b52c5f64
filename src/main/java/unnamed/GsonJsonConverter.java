/*
 * Retrofit converter that turns an outgoing value into a JsonStringBody holding JSON text. A
 * JSONObject is used through its own toString. Any other value is written by the Gson TypeAdapter
 * into an okio Buffer as UTF-8 and then read back as a string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;
import retrofit2.Converter;

import org.json.JSONObject;

public final class GsonJsonConverter<T> implements Converter {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final TypeAdapter<T> typeAdapter;
    public final Gson gson;

    public GsonJsonConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        Object entity;
        if (obj instanceof JSONObject) {
            String json = obj.toString();
            entity = new JsonStringBody(json);
        } else {
            Buffer buffer = new Buffer();
            // The writer encodes characters as UTF-8 into the buffer's output stream, so readUtf8
            // below decodes the same bytes.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            typeAdapter.write(jsonWriter, (T) obj);
            // Closing the writer flushes any characters still held in the OutputStreamWriter into
            // the buffer; reading before this could miss the tail of the JSON.
            jsonWriter.close();
            String json = buffer.readUtf8();
            entity = new JsonStringBody(json);
        }
        return entity;
    }
}
