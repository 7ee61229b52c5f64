/*
 * Interpolates between the start and end shapes of a keyframe and turns the result into an Android
 * Path. The intermediate ShapeData and the Path are both fields reused on every call, so each call
 * overwrites the Path returned by the previous one. Curves are paired by index. If the two shapes
 * have different curve counts, only the shared leading curves are used and a warning is logged.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    // Used for caching.
    public final ShapeData shapeData = new ShapeData();

    /**
     * The one Path returned by every call. It is reset each time, never reallocated.
     */
    public final Path path = new Path();

    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValueInternal(Keyframe keyframe, float keyframeProgress) {
        ShapeData shapeStartValue = (ShapeData) keyframe.startValue;
        ShapeData shapeEndValue = (ShapeData) keyframe.endValue;

        // Interpolate the cached shape between the two keyframe shapes.
        ShapeData shapeData = this.shapeData;
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        // The result is closed if either shape is closed, even at progress 0.
        shapeData.closed = shapeStartValue.closed || shapeEndValue.closed;
        if (shapeStartValue.curves.size() != shapeEndValue.curves.size()) {
            Logger.warning("Curves must have the same number of control points. Shape 1: " + shapeStartValue.curves.size()
                    + "\tShape 2: " + shapeEndValue.curves.size());
        }
        // The cached curve list is resized to the smaller count by adding or removing at its end.
        // For example, 5 start curves and 4 end curves leave 4 cached curves, and the fifth start
        // curve is ignored.
        int points = Math.min(shapeStartValue.curves.size(), shapeEndValue.curves.size());
        if (shapeData.curves.size() < points) {
            for (int i = shapeData.curves.size(); i < points; i++) {
                shapeData.curves.add(new CubicCurveData());
            }
        } else if (shapeData.curves.size() > points) {
            for (int i = shapeData.curves.size() - 1; i >= points; i--) {
                List<CubicCurveData> curves = shapeData.curves;
                curves.remove(curves.size() - 1);
            }
        }
        PointF initialPoint1 = shapeStartValue.initialPoint;
        PointF initialPoint2 = shapeEndValue.initialPoint;
        // The initial point moves between the two shapes' initial points by keyframeProgress, one
        // coordinate at a time.
        float initialX = MathUtils.lerp(initialPoint1.x, initialPoint2.x, keyframeProgress);
        float initialY = MathUtils.lerp(initialPoint1.y, initialPoint2.y, keyframeProgress);
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        shapeData.initialPoint.set(initialX, initialY);
        // Each cached curve's two control points and vertex are set in place from the matching
        // start and end curves. Each index is independent, so the loop direction has no effect.
        for (int i = shapeData.curves.size() - 1; i >= 0; i--) {
            CubicCurveData curve1 = shapeStartValue.curves.get(i);
            CubicCurveData curve2 = shapeEndValue.curves.get(i);
            PointF cp11 = curve1.controlPoint1;
            PointF cp21 = curve1.controlPoint2;
            PointF vertex1 = curve1.vertex;
            PointF cp12 = curve2.controlPoint1;
            PointF cp22 = curve2.controlPoint2;
            PointF vertex2 = curve2.vertex;
            shapeData.curves.get(i).controlPoint1.set(MathUtils.lerp(cp11.x, cp12.x, keyframeProgress),
                    MathUtils.lerp(cp11.y, cp12.y, keyframeProgress));
            shapeData.curves.get(i).controlPoint2.set(MathUtils.lerp(cp21.x, cp22.x, keyframeProgress),
                    MathUtils.lerp(cp21.y, cp22.y, keyframeProgress));
            shapeData.curves.get(i).vertex.set(MathUtils.lerp(vertex1.x, vertex2.x, keyframeProgress),
                    MathUtils.lerp(vertex1.y, vertex2.y, keyframeProgress));
        }

        // Build the path from the interpolated shape.
        Path path = this.path;
        path.reset();
        PointF initialPoint = shapeData.initialPoint;
        path.moveTo(initialPoint.x, initialPoint.y);
        // MathUtils.lastPoint is shared static state holding the previous vertex. It starts at the
        // initial point, so the first segment is compared against the path start.
        MathUtils.lastPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.curves.size(); i++) {
            CubicCurveData curveData = shapeData.curves.get(i);
            PointF cp1 = curveData.controlPoint1;
            PointF cp2 = curveData.controlPoint2;
            PointF vertex = curveData.vertex;
            // A segment is drawn as a straight line when its first control point equals the
            // previous vertex and its second equals its own vertex; otherwise it is drawn as a
            // cubic. PointF equality compares exact coordinates.
            if (cp1.equals(MathUtils.lastPoint) && cp2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            MathUtils.lastPoint.set(vertex.x, vertex.y);
        }
        if (shapeData.closed) {
            path.close();
        }
        return this.path;
    }
}
