/*
 * Builds a ShapeTrimPath from the fields of one Lottie trim-path object, reading start, end and
 * offset as animatable floats; keys it does not know are skipped, and missing fields stay null, or
 * false for hidden.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public class TrimPathParser {
  public static JsonReader.Options TRIM_KEYS = JsonReader.Options.of("s", "e", "o", "nm", "m",
      "hd");

  public static ShapeTrimPath parseTrimPath(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;

    // Reads until the object has no more names but leaves beginObject and endObject to the caller,
    // as ShapeContentParser does for type "tm".
    while (reader.hasNext()) {
      switch (reader.selectName(TRIM_KEYS)) {
        case 0:
          start = Analytics.parseFloat(reader, composition, false);
          break;
        case 1:
          end = Analytics.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = Analytics.parseFloat(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
