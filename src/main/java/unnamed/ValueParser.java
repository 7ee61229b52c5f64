/*
 * Stateless shared parser that reads a point from JSON through JsonUtils.jsonToPoint, applying the
 * given scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ValueParser implements ValueParser2 {
    public static final ValueParser INSTANCE = new ValueParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException{
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
