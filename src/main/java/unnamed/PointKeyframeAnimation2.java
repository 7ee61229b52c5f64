/*
 * Keyframe animation over ScaleXY values. A value callback, when set, may supply the value for a
 * keyframe; otherwise the scale is linearly interpolated between the keyframe's start and end.
 * Each interpolated call returns the same reused ScaleXY, so callers must copy it if they keep it.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation2 extends KeyframeAnimation {

    public final ScaleXY reusableValue = new ScaleXY();

    public PointKeyframeAnimation2(List<Keyframe2<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        ScaleXY startValue = (ScaleXY) keyframe.startValue;
        ScaleXY endValue = (ScaleXY) keyframe.endValue;

        if (valueCallback != null) {
            ScaleXY value = (ScaleXY) valueCallback.update(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startValue,
                    endValue,
                    keyframeProgress,
                    getLinearCurrentKeyframeProgress(),
                    progress);
            // A null from the callback falls through to the default interpolation below.
            if (value != null) {
                return value;
            }
        }

        // For example, start scaleX 1 and end 3 at progress 0.25 give 1 + 0.25 * 2 = 1.5; scaleY
        // is computed the same way.
        reusableValue.scaleX = startValue.scaleX + keyframeProgress * (endValue.scaleX - startValue.scaleX);
        reusableValue.scaleY = startValue.scaleY + keyframeProgress * (endValue.scaleY - startValue.scaleY);
        return reusableValue;
    }
}
