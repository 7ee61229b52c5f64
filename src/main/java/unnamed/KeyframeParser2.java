/*
 * Parses the keyframes of a Lottie animated property from JSON and links neighbouring keyframes.
 * parseKeyframes reads the object's "k" value only, passes each keyframe to KeyframeParser.parse,
 * and then calls linkKeyframes. linkKeyframes fills each keyframe's end frame, and any missing end
 * value, from the keyframe after it. A string in place of the object counts as an expression and
 * gives an empty list plus a warning.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;

public class KeyframeParser2 {

    /**
     * selectName returns 0 for "k"; any other name falls to the default branch, where its value is
     * skipped.
     */
    public static JsonReader.Options keyOptions = JsonReader.Options.of("k");

    public static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader reader, LottieComposition composition, float scale, ValueParser2<T> valueParser) throws IOException {

        List<Keyframe<T>> keyframes = new ArrayList<>();

        // Checked before beginObject, which cannot read a string value.
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyOptions)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        reader.beginArray();
                        // An array that starts with a number, such as [10, 20], becomes one
                        // keyframe parsed with the last argument false. An array of objects
                        // becomes one keyframe per element, each parsed with true.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true));
                            }
                        }
                        reader.endArray();
                    } else {
                        // A bare value, such as a single number, becomes one keyframe parsed with
                        // false.
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * Sets the endFrame of every keyframe in the list to the startFrame of the next keyframe,
     * and a missing endValue to the next keyframe's startValue. An incomplete last keyframe
     * is removed when it is not the only one.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        // size is the count minus one because the last keyframe has no successor to read from. For
        // an empty list size is -1 and the loop does not run. With start frames 0, 10 and 20, the
        // first two get end frames 10 and 20, and the last is left as it is.
        for (int i = 0, size = keyframes.size() - 1; i < size; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                // createPath is called on a PathKeyframe only when its endValue is filled in here.
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        if (keyframes.isEmpty()) {
            return;
        }
        Keyframe<?> lastKeyframe = keyframes.get(keyframes.size() - 1);
        // For [A, B] where B has no endValue, B is removed after A's endFrame has already been set
        // to B's startFrame. A lone incomplete keyframe stays.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
