/*
 * Reads one JSON number, multiplies it by scale and rounds to the nearest whole number, e.g. 2.4
 * at scale 2 gives 5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerValueParser implements ValueParser2 {
  public static final IntegerValueParser INSTANCE = new IntegerValueParser();

  @Override
  public Object parse(JsonReader reader, float scale) throws IOException {
    return Math.round(JsonUtils.valueFromObject(reader) * scale);
  }
}
