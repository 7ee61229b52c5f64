/*
 * Builds a Lottie RectangleShape from one JSON object by reading its keys in any order. Each
 * recognised key goes to its own parser, and the composition is passed on to the position, size
 * and roundedness parsers.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class RectangleShapeParser
{
    public static JsonReader.a PROPERTY_NAMES = JsonReader.a.a("nm", "p", "s", "r", "hd");

    public static RectangleShape parseRectangle(JsonReader reader, LottieComposition composition)
    throws IOException
    {

        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableSize size = null;
        FloatKeyframeAnimation roundedness = null;
        boolean hidden = false;

        while (reader.g())
        {
            int i = reader.a(PROPERTY_NAMES);
            // Cases 0 to 4 follow the order of "nm", "p", "s", "r" and "hd" in PROPERTY_NAMES; any
            // other result goes to reader.n().
            switch (i)
            {
                case 0:
                    name = reader.l();
                    break;
                case 1:
                    position = AnimatablePointParser.parse(reader, composition);
                    break;
                case 2:
                    size = Analytics.parseSize(reader, composition);
                    break;
                case 3:
                    roundedness = Analytics.parseFloat(reader, composition);
                    break;
                case 4:
                    hidden = reader.h();
                    break;
                default:
                    reader.n();
                    break;
            }
        }

        // A key that never appeared leaves its value at null, or false for hidden, and that value
        // is passed into the shape as it is.
        return new RectangleShape(name, position, size, roundedness, hidden);
    }
}
