/*
 * Computes integer values between keyframes. getValue forwards to interpolateValue, which lets a
 * value callback answer first. Otherwise it interpolates the keyframe's start and end, which are
 * cached as ints on the keyframe.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeEvaluator extends KeyframeAnimation {
    public IntegerKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public int interpolateValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends are needed; a keyframe missing either one throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = valueCallback.update(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
                    progress);
            // A null from the callback falls through to plain interpolation.
            if (value != null) {
                return value;
            }
        }

        // 784923401 marks a cached int value that has not been set yet
        if (keyframe.intStartValue == 784923401) {
            // Copied once per keyframe; later calls reuse the cached int instead of unboxing
            // again.
            keyframe.intStartValue = keyframe.startValue;
        }
        int startValue = keyframe.intStartValue;
        if (keyframe.intEndValue == 784923401) {
            keyframe.intEndValue = keyframe.endValue;
        }
        int endValue = keyframe.intEndValue;
        return MathUtils.lerpInt(startValue, endValue, keyframeProgress);
    }
}
