/*
 * Produces float values for a keyframe animation from Float keyframes. getCurrentValue passes the
 * current keyframe and its interpolated progress to getFloatValue. That method first lets a value
 * callback override the result, and otherwise blends the keyframe's cached start and end floats
 * with MathUtils.lerpInverse.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation2 extends KeyframeAnimation
{
    public FloatKeyframeAnimation2(final List list) {
        super(list);
    }

    public float getFloatValue(final Keyframe<Float> keyframe, final float n) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            if (this.valueCallback != null) {
                // A non-null callback result is returned as is; a null result falls through to the
                // keyframe's own values.
                final Float obj = (Float) this.valueCallback.update(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, n, this.getLinearCurrentKeyframeProgress(), this.progress);
                if (obj != null) {
                    return obj;
                }
            }
            // -3987645.8f marks a cached float that has not been filled yet
            if (keyframe.startValueFloat == -3987645.8f) {
                // Each end's cache is filled once from the boxed Float, so later calls on the same
                // keyframe skip the unboxing.
                keyframe.startValueFloat = keyframe.startValue;
            }
            final float startValueFloat = keyframe.startValueFloat;
            if (keyframe.endValueFloat == -3987645.8f) {
                keyframe.endValueFloat = keyframe.endValue;
            }
            return MathUtils.lerpInverse(startValueFloat, keyframe.endValueFloat, n);
        }
        // Reached whenever the start or end value is null, even when a callback is set.
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public Object getValue(final Keyframe keyframe, final float n) {
        return this.getFloatValue(keyframe, n);
    }

    public float getCurrentValue() {
        return this.getFloatValue(this.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
    }
}
