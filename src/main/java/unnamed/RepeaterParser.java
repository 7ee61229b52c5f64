/*
 * Reads a repeater shape object from a Lottie JSON stream into RepeaterContent. Each key is
 * matched by its index in NAMES and routed to the reader for that field, copies and offset as
 * float values and tr as a full transform.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.animation.content.RepeaterContent;

public class RepeaterParser {
  public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  public static RepeaterContent parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    FloatData copies = null;
    FloatData offset = null;
    AnimatableTransform transform = null;
    boolean hidden = false;

    // Keys missing from the JSON leave their fields null, and hidden stays false.
    while (reader.g()) {
      // selectName returns the key's index in NAMES, so the case numbers must follow the order nm,
      // c, o, tr, hd.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.l();
          break;
        case 1:
          copies = Analytics.parseFloatValue(reader, composition, false);
          break;
        case 2:
          offset = Analytics.parseFloatValue(reader, composition, false);
          break;
        case 3:
          transform = AnimatableTransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.h();
          break;
        default:
          reader.n();
      }
    }
    return new RepeaterContent(name, copies, offset, transform, hidden);
  }
}
