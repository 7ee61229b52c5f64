/*
 * Gives the point that lies keyframeProgress of the way along the keyframe's path, measured by
 * length: a path 200 long at progress 0.25 yields the point 50 along it. A keyframe without a path
 * yields its start value. A non-null result from the value callback takes precedence over the
 * path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Interpolates a point along the path of each keyframe.
 */
public class PathKeyframeAnimation extends KeyframeAnimation {
    /**
     * Reused and overwritten on every call, so a caller that keeps a result must copy it.
     */
    public final PointF point = new PointF();
    public final float[] pointBuffer = new float[2];

    public PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe lastKeyframePath;

    public PathKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValueInternal(Keyframe keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        if (path == null) {
            return keyframe.startValue;
        }

        if (valueCallback != null) {
            PointF valueCallbackValue = (PointF) valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame,
                    pathKeyframe.startValue, pathKeyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress, progress);
            if (valueCallbackValue != null) {
                return valueCallbackValue;
            }
        }

        // The PathMeasure is reset only when the keyframe object changes.
        if (lastKeyframePath != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframePath = pathKeyframe;
        }
        float pathLength = pathMeasure.getLength();
        float distance = keyframeProgress * pathLength;
        pathMeasure.getPosTan(distance, pointBuffer, null);
        point.set(pointBuffer[0], pointBuffer[1]);

        return point;
    }
}
