/*
 * Reads a transform from a Lottie JSON stream into an AnimatableTransform. Each key is matched by
 * its index in PROPERTY_NAMES, and its value goes to the keyframe parser for that property;
 * unknown keys are skipped. After reading, any property that passes its c() check and whose first
 * start value equals the identity value is set to null. Opacity, start opacity and end opacity are
 * never reset this way.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

public class AnimatableTransformParser {
    /**
     * The index of each name is its case label in parseTransform: 0 "a" anchor, 1 "p" position, 2
     * "s" scale, 3 "rz", 4 "r" rotation, 5 "o" opacity, 6 "so", 7 "eo", 8 "sk", 9 "sa". Reordering
     * these names silently changes which parser handles which key.
     */
    public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The anchor value is a nested object, and "k" is the only key read from it.
     */
    public static JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("k");

    public static AnimatableTransform parseTransform(JsonReader reader, LottieComposition composition)
            throws IOException {
        FloatKeyframeAnimation startOpacity = null;
        FloatKeyframeAnimation endOpacity = null;

        PathKeyframeList anchorPoint = null;
        AnimatableValue<PointF, PointF> position = null;
        PathShapeAnimationBuilder scale = null;
        FloatKeyframeAnimation rotation = null;
        IntegerKeyframeAnimation2 opacity = null;
        FloatKeyframeAnimation skew = null;
        FloatKeyframeAnimation skewAngle = null;

        // The nm flag records whether the value starts with BEGIN_OBJECT. The same flag decides
        // the matching call after the loop, so the two calls must stay paired.
        boolean nm = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (nm) {
            reader.d();
        }
        while (reader.g()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    // Inside the anchor object only "k" is parsed as path keyframes; any other key
                    // is skipped.
                    reader.d();
                    while (reader.g()) {
                        switch (reader.selectName(KEYFRAME_NAMES)) {
                            case 0:
                                anchorPoint = PathKeyframeParser.parsePathKeyframes(reader, composition);
                                break;
                            default:
                                reader.m();
                                reader.n();
                        }
                    }
                    reader.f();
                    break;
                case 1:
                    position = PathKeyframeParser.parseSplitPosition(reader, composition);
                    break;
                case 2:
                    scale = new PathShapeAnimationBuilder(
                            Analytics.parseValue(reader, composition,
                                    ScaleXYParser.INSTANCE));
                    break;
                case 3:
                    // There is no break here, so after the warning "rz" falls through and is
                    // parsed as the rotation. It overwrites any rotation read earlier from "r".
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = Analytics.parseFloatKeyframes(reader, composition, false);
                    // The rotation list is never left without a usable first entry. If rotation.a
                    // is empty, a Lottie keyframe from 0 to 0 is added, spanning frame 0 to the
                    // composition's end frame. If the first entry has a null startValue, it is
                    // replaced by that keyframe.
                    if (rotation.a.isEmpty()) {
                        rotation.a.add(new Keyframe(composition, 0f, 0f, null, 0f, composition.endFrame));
                    } else if (rotation.a.get(0).startValue == null) {
                        rotation.a.set(0, new Keyframe(composition, 0f, 0f, null, 0f, composition.endFrame));
                    }
                    break;
                case 5:
                    opacity = Analytics.parseIntegerKeyframes(reader, composition);
                    break;
                case 6:
                    startOpacity = Analytics.parseFloatKeyframes(reader, composition, false);
                    break;
                case 7:
                    endOpacity = Analytics.parseFloatKeyframes(reader, composition, false);
                    break;
                case 8:
                    skew = Analytics.parseFloatKeyframes(reader, composition, false);
                    break;
                case 9:
                    skewAngle = Analytics.parseFloatKeyframes(reader, composition, false);
                    break;
                default:
                    reader.m();
                    reader.n();
            }
        }
        if (nm) {
            reader.f();
        }

        // Static values that equal their defaults are dropped.
        if (anchorPoint != null && anchorPoint.c()) {
            PointF pointValue = anchorPoint.a.get(0).startValue;
            if (pointValue.equals(0f, 0f)) {
                anchorPoint = null;
            }
        }

        // A SplitPositionValue is never dropped, whatever its values. Only other position types
        // are checked for a (0, 0) start.
        if (position != null && !(position instanceof SplitPositionValue) && position.c()) {
            PointF positionPointValue = (PointF) ((Keyframe) position.b().get(0)).startValue;
            if (positionPointValue.equals(0f, 0f)) {
                position = null;
            }
        }

        // The Float is unboxed and compared exactly to 0. This check also removes the zero
        // keyframe inserted above when c() holds.
        if (rotation != null && rotation.c()) {
            Float rotationValue = rotation.a.get(0).startValue;
            if (rotationValue == 0f) {
                rotation = null;
            }
        }
        if (scale != null && scale.c()) {
            ScaleXY scaleValue = scale.a.get(0).startValue;
            // For scale the identity is (1, 1), not (0, 0). For example, (1, 1) becomes null,
            // while (1, 0.5) is kept.
            if (scaleValue.a == 1f && scaleValue.b == 1f) {
                scale = null;
            }
        }

        if (skew != null && skew.c()) {
            Float skewValue = skew.a.get(0).startValue;
            if (skewValue == 0f) {
                skew = null;
            }
        }

        if (skewAngle != null && skewAngle.c()) {
            Float skewAngleValue = skewAngle.a.get(0).startValue;
            if (skewAngleValue == 0f) {
                skewAngle = null;
            }
        }

        // Opacity, start opacity and end opacity are passed on exactly as parsed.
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity,
                endOpacity, skew, skewAngle);
    }

}
