/*
 * Reads a point from JSON at the given scale. Arrays and objects both go to JsonUtils.a, and a
 * bare number token builds the point directly. Any other token throws IllegalArgumentException
 * naming it.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointValueParser implements ValueParser2<PointF> {
    public static final PointValueParser INSTANCE = new PointValueParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        PointF point = null;

        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            point = JsonUtils.a(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            point = JsonUtils.a(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // Arguments run left to right, so x takes the first i() result and y the second, each
            // times scale: 3 and 4 with scale 2 give (6, 8).
            PointF point1 = new PointF((float) reader.i() * scale, (float) reader.i() * scale);
            while (reader.g()) {
                reader.n();
            }
            point = point1;
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }

        return point;
    }
}
