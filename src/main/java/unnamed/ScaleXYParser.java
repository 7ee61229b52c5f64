/*
 * Reads two numbers, with or without an enclosing array, and turns the percentages into a scaled
 * ScaleXY: [50, 200] with scale 2 gives 1.0 and 4.0. Inside an array, any values after the second
 * are skipped.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.value.ScaleXY;

public class ScaleXYParser implements ValueParser2 {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  @Override
  public Object parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    float sx = (float) reader.nextDouble();
    float sy = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (isArray) {
      reader.endArray();
    }

    return new ScaleXY(sx / 100 * scale, sy / 100 * scale);
  }
}
