/*
 * Reads points and single values from a streaming JSON reader, accepting the several shapes a
 * value can take, and hands out the shared Gson from GsonHelper.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.gson.Gson;

import java.io.IOException;

/**
 * The app's Gson, and the number and point readers of the animation parser.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static Gson getGson() {
        return GsonHelper.getGson();
    }

    /** A point written as [x, y] or as {"x": .., "y": ..}, each coordinate times {@code scale}. */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        // Array form: the two leading numbers are read and any extra elements skipped, so [1, 2,
        // 0] with scale 2 gives (2, 4).
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
        } else if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            // Object form: a missing key leaves its coordinate at 0, and a coordinate given as an
            // array keeps its first number.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = valueFromObject(reader);
                } else if ("y".equals(name)) {
                    y = valueFromObject(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            // Bare form: the reader is inside an enclosing container. The two numbers are read and
            // the rest of that container is skipped but not closed, so the caller still ends it.
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
        }
        return new PointF(x * scale, y * scale);
    }

    /** A number, or the first number of an array. */
    public static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // [3, 4] gives 3, and the remaining elements are skipped so the reader ends past the
            // array.
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        return (float) reader.nextDouble();
    }
}
