/*
 * Reads a gradient fill object from a Lottie JSON stream into a GradientFill. A loop dispatches on
 * each key's position in FILL_OPTIONS, and any other key falls to the default branch. The nested
 * "g" object is walked with VALUE_OPTIONS to get the color stop count and the color keyframes.
 * Fields absent from the JSON stay null, except the fill type, which defaults to winding, and
 * hidden, which defaults to false.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.model.content.GradientFill;

public class GradientFillParser {
  public static final JsonReader.a FILL_OPTIONS =
      JsonReader.a.a("nm", "g", "o", "t", "s", "e", "r", "hd");

  public static final JsonReader.a VALUE_OPTIONS =
      JsonReader.a.a("p", "k");

  public static GradientFill parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    ShapeDataKeyframeAnimation color = null;
    IntegerKeyframeAnimation2 opacity = null;
    AnimatableSize startPoint = null;
    AnimatableSize endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.g()) {
      switch (reader.a(FILL_OPTIONS)) {
        case 0:
          name = reader.l();
          break;
        case 1:
          // The count starts at -1 and is captured when the GradientColorParser is built, so "p"
          // must come before "k" in the object or the parser receives -1.
          int points = -1;
          reader.d();
          while (reader.g()) {
            switch (reader.a(VALUE_OPTIONS)) {
              case 0:
                points = reader.j();
                break;
              case 1:
                color = new ShapeDataKeyframeAnimation(
                    Analytics.parseKeyframes(
                        reader, composition, new GradientColorParser(points)));
                break;
              default:
                reader.m();
                reader.n();
            }
          }
          reader.f();
          break;
        case 2:
          opacity = Analytics.parseInteger(reader, composition);
          break;
        case 3:
          // Only 1 means linear; any other number gives radial.
          gradientType = reader.j() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = Analytics.parseSize(reader, composition);
          break;
        case 5:
          endPoint = Analytics.parseSize(reader, composition);
          break;
        case 6:
          // Only 1 keeps winding; any other number gives even-odd.
          fillType = reader.j() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.h();
          break;
        default:
          // Unknown value.
          reader.m();
          reader.n();
      }
    }

    return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
            null, null, hidden);
  }
}
