package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of type V from the animation JSON, scaling lengths by {@code scale}.
 */
public interface ValueParser2<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
