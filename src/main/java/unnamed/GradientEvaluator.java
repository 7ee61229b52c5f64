/*
 * Interpolates between gradient keyframes into a single GradientColor that is reused. The
 * GradientColor is sized once from the first keyframe's start value. Each getValue call overwrites
 * that instance and returns it, so a value a caller keeps changes on the next call.
 */
package unnamed;

import java.util.List;

public class GradientEvaluator extends KeyframeAnimation<GradientColor> {
    public final GradientColor gradientColors;

    public GradientEvaluator(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);

        GradientColor startGradientColor = keyframes.get(0).startValue;
        // A null start value gives arrays of length 0.
        int length = startGradientColor == null ? 0 : startGradientColor.colors.length;
        gradientColors = new GradientColor(
                new float[length], new int[length]);
    }

    @Override
    public GradientColor getValue(
            Keyframe<GradientColor> keyframe, float keyframeProgress) {
        GradientColor startValue = keyframe.startValue;
        GradientColor endValue = keyframe.endValue;
        // Both ends must have the same number of stops. For example, 3 against 4 throws with the
        // message "(3 vs 4)".
        if (startValue.colors.length != endValue.colors.length) {
            throw new IllegalArgumentException(GeneralUtils.appendAndBuild(
                    GeneralUtils.newStringBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(startValue.colors.length).append(" vs "), endValue.colors.length, ")"));
        }
        for (int i = 0; i < startValue.colors.length; i++) {
            // Each stop's position is lerped linearly, for example 0.2 to 0.6 at progress 0.5
            // gives 0.4. Colors go through Analytics.evaluateColor with the same progress.
            gradientColors.positions[i] = InterpolationUtils.lerp(startValue.positions[i], endValue.positions[i], keyframeProgress);
            gradientColors.colors[i] = Analytics.evaluateColor(keyframeProgress, startValue.colors[i], endValue.colors[i]);
        }
        return gradientColors;
    }
}
