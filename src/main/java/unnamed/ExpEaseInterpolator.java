/*
 * Animation interpolator built on an exponential ease curve, normalised so that input 1 gives
 * output 1 and input 0 gives 0.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExpEaseInterpolator implements Interpolator {

    /**
     * scale makes the curve's value at input 1 exactly 1. offset then absorbs any remaining float
     * rounding, so it stays close to zero.
     */
    public static final float scale = 1.0F / expCurve(1.0F);
    public static final float offset = 1.0F - expCurve(1.0F) * scale;

    public static float expCurve(float v) {
        // Input is stretched by 3, so inputs below 1/3 use the first branch and the rest use the
        // second. At input 0, v is 0 and the result is 0 - (1 - 1) = 0.
        v *= 3.0F;
        return v < 1.0F
                ? v - (1.0F - (float) Math.exp(-v))
                : StringUtils.subMulAdd(1.0F, (float) Math.exp(1.0F - v), 0.63212055F, 0.36787945F);
    }

    @Override
    public float getInterpolation(float input) {
        float value = scale * expCurve(input);
        // The offset is added only to positive values, so input 0 still returns 0.
        if (value > 0.0F) {
            return value + offset;
        } else {
            return value;
        }
    }
}
