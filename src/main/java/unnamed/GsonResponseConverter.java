/*
 * Retrofit response converter that parses a response body straight from its character stream with
 * the given Gson type adapter. The body is closed in the finally block, so it is released whether
 * parsing succeeds or throws.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseConverter<T> implements Converter {
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter2) {
        this.gson = gson;
        this.adapter = adapter2;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        JsonReader jsonReader = this.gson.newJsonReader(responseBody.charStream());
        try {
            T result = this.adapter.read(jsonReader);
            return result;
        } finally {
            responseBody.close();
        }
    }
}
