/*
 * Reads one Lottie shape object: scans keys until the "ty" type string, remembering a "d" value
 * seen before it, then hands the same reader to the parser for that type and skips whatever fields
 * that parser left. Unknown types are logged and yield null, as does an object with no type.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeContentParser {

  public static JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "d");

  @Nullable public static LottieContentFactory parseShape(JsonReader reader, LottieComposition composition)
      throws IOException {
    String type = null;
    // Stays 2 when no "d" key precedes "ty"; only the ellipse parser receives it.
    int directionIndex = 2;

    reader.beginObject();
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(TYPE_KEYS)) {
        case 0:
          type = reader.nextString();
          // Leaves the loop at once so the chosen parser reads the remaining fields of this same
          // object; a "d" placed after "ty" is therefore not seen here.
          break typeLoop;
        case 1:
          directionIndex = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }


    // With no type key every field has already been skipped, and null is returned.
    if (type == null) {
      return null;
    }

    LottieContentFactory model = null;
    switch (type) {
      case "gr":
        model = GroupParser.parse(reader, composition);
        break;
      case "st":
        model = StrokeParser.parse(reader, composition);
        break;
      case "gs":
        model = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        model = FillParser.parse(reader, composition);
        break;
      case "gf":
        model = GradientFillParser.parse(reader, composition);
        break;
      case "tr":
        model = AnimatableTransformParser.parseTransform(reader, composition);
        break;
      case "sh":
        model = ShapePathParser.parse(reader, composition);
        break;
      case "el":
        model = EllipseParser.parse(reader, composition, directionIndex);
        break;
      case "rc":
        model = RectangleShapeParser.parseRectangle(reader, composition);
        break;
      case "tm":
        model = TrimPathParser.parseTrimPath(reader, composition);
        break;
      case "sr":
        model = PolystarParser.parse(reader, composition);
        break;
      case "mm":
        model = MergePathsParser.parse(reader);
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        model = RepeaterParser.parse(reader, composition);
        break;
      default:
        Logger2.warn("Unknown shape type " + type);
    }

    // Drains fields the type parser did not consume, also for unknown types, so endObject closes
    // this object.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();
    return model;
  }
}
