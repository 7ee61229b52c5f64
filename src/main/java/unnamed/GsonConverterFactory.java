/*
 * Retrofit converter factory backed by one Gson instance. For each requested type it looks up
 * Gson's TypeAdapter and wraps it either in a response converter, which reads bodies, or in a
 * request converter, which writes them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通过Gson解析Json的Converter
 *
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    @SuppressWarnings("ConstantConditions")
    public GsonConverterFactory(Gson gson) {
        // Checking at construction makes a missing Gson fail at once rather than on the first
        // request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps the full generic type, so a parameterized type such as a list of
        // beans is resolved with its element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                            Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonJsonConverter<>(gson, adapter);
    }
}
