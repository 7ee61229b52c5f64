/*
 * Holds point keyframes and picks the animation for them: PointKeyframeAnimation when the first
 * keyframe is static, PathKeyframeAnimation otherwise.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PathKeyframeList implements AnimatableValue<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PathKeyframeList(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Needs at least one keyframe, since get(0) is called.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }
        return new PathKeyframeAnimation(keyframes);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Static only with exactly one keyframe that is itself static.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
