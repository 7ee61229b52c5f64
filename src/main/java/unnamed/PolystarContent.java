/*
 * Builds and caches an Android Path for an animated star or polygon. The constructor takes
 * keyframe animations from the shape model, adds them to the layer and listens to each one. Any
 * value change reaches onValueChanged, which marks the cached path stale and invalidates the
 * drawable. getPath rebuilds only when the path is stale: it draws the shape around the origin,
 * offsets it by the animated position, closes it and applies the simultaneous trim paths gathered
 * in setRelations.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.content.TrimPathContent;

public class PolystarContent implements ShapeWithPath, BaseKeyframeAnimation.AnimationListener, CompositeListener {
    public final LottieDrawable2 lottieDrawable;
    /**
     * True when path holds the current outline; onValueChanged clears it and getPath sets it after
     * each rebuild.
     */
    public boolean pathDirty;

    public final Path path = new Path();

    public final String name;
    public final boolean hidden;
    public final PolystarShape.Type type;
    /**
     * Filled by setRelations and applied to the outline at the end of each rebuild.
     */
    public TrimPathGroup trimPaths = new TrimPathGroup();

    /**
     * Null for polygons; only stars have inner radius and inner roundedness.
     */
    @Nullable
    public final BaseKeyframeAnimation<?, Float> innerRadiusAnimation;
    public final BaseKeyframeAnimation<?, Float> outerRadiusAnimation;
    @Nullable
    public final BaseKeyframeAnimation<?, Float> innerRoundednessAnimation;
    public final BaseKeyframeAnimation<?, Float> outerRoundednessAnimation;
    public final BaseKeyframeAnimation<?, Float> rotationAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, Float> pointsAnimation;

    /**
     * The two inner animations are created, registered and listened to only for STAR, so for
     * POLYGON they stay null and every later use must allow for that.
     */
    public PolystarContent(LottieDrawable2 lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        this.lottieDrawable = lottieDrawable;
        name = polystarShape.a;
        type = polystarShape.b;
        hidden = polystarShape.j;
        pointsAnimation = polystarShape.c.a();
        positionAnimation = polystarShape.d.a();
        rotationAnimation = polystarShape.e.a();
        outerRadiusAnimation = polystarShape.g.a();
        outerRoundednessAnimation = polystarShape.i.a();
        if (type == PolystarShape.Type.STAR) {
            innerRadiusAnimation = polystarShape.f.a();
            innerRoundednessAnimation = polystarShape.h.a();
        } else {
            innerRadiusAnimation = null;
            innerRoundednessAnimation = null;
        }

        layer.addAnimation(pointsAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundednessAnimation);
        if (type == PolystarShape.Type.STAR) {
            layer.addAnimation(innerRadiusAnimation);
            layer.addAnimation(innerRoundednessAnimation);
        }

        pointsAnimation.listeners.add(this);
        positionAnimation.listeners.add(this);
        rotationAnimation.listeners.add(this);
        outerRadiusAnimation.listeners.add(this);
        outerRoundednessAnimation.listeners.add(this);
        if (type == PolystarShape.Type.STAR) {
            innerRadiusAnimation.listeners.add(this);
            innerRoundednessAnimation.listeners.add(this);
        }
    }

    /**
     * Clears the up-to-date flag so the next getPath rebuilds, then asks the drawable to redraw.
     */
    @Override
    public void onValueChanged() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    /**
     * Collects only the trim paths placed before this shape whose type is SIMULTANEOUSLY, and adds
     * itself to their listeners.
     */
    @Override
    public void setRelations(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                trimPaths.contents.add(trimPath);
                trimPath.listeners.add(this);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Returns the cached outline untouched while nothing has changed since the last build.
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path that is still marked current, so it is not rebuilt
        // until a value changes.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }

        path.close();

        trimPaths.applyTo(path);

        pathDirty = true;
        return path;
    }

    /**
     * Walks around the center, alternating inner and outer vertices half a point angle apart. For
     * 5 points the step is 72° and the half step is 36°. It starts on the outer radius at the
     * rotation minus 90°, which is straight above the center at rotation 0 because screen y grows
     * downward. It then draws 10 segments, inner first, and ends back at the start.
     */
    private void createStarPath() {
        float numPoints = pointsAnimation.getValue().floatValue();
        double currentAngle = Math.toRadians((rotationAnimation == null ? 0.0 : rotationAnimation.getValue().floatValue()) - 90.0);
        float anglePerPoint = (float) ((2f * Math.PI) / numPoints);
        float halfAnglePerPoint = anglePerPoint / 2f;

        // Fractional part of the point count, 0.5 for 5.5 points. It shifts the start angle by
        // half a step scaled by (1 - fraction), and the outline then begins on a shortened partial
        // point.
        float partialPointAmount = numPoints - (int) numPoints;
        if (partialPointAmount != 0) {
            currentAngle += (1f - partialPointAmount) * halfAnglePerPoint;
        }

        float outerRadius = outerRadiusAnimation.getValue();
        float innerRadius = innerRadiusAnimation.getValue();
        float innerRoundedness = innerRoundednessAnimation != null ? innerRoundednessAnimation.getValue() / 100f : 0f;
        float outerRoundedness = outerRoundednessAnimation != null ? outerRoundednessAnimation.getValue() / 100f : 0f;

        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius;
        if (partialPointAmount != 0) {
            // The partial point starts at a radius from StringUtils.lerp of the outer and inner
            // radii and the fraction, and the angle advances by only the fraction's share of a
            // half step.
            partialPointRadius = StringUtils.lerp(outerRadius, innerRadius, partialPointAmount, innerRadius);
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointAmount / 2f;
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
            partialPointRadius = 0f;
        }

        // True means a point of the polygon should be drawn.
        // False means an inner point should be drawn.
        boolean longSegment = false;

        // Two segments per point, rounding a fractional count up: 5.5 points gives 12, and the
        // last two close the partial point.
        double numPointsCeil = Math.ceil(numPoints) * 2;
        for (int i = 0; i < numPointsCeil; i++) {
            float radius = longSegment ? outerRadius : innerRadius;
            float dTheta = halfAnglePerPoint;
            // After the second-to-last segment the angle step shrinks to the fraction's share, and
            // the last segment ends on the partial radius, so the outline returns to where it
            // began.
            if (partialPointRadius != 0 && i == numPointsCeil - 2) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == numPointsCeil - 1) {
                radius = partialPointRadius;
            }

            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Handle directions are the vertex's polar angle minus 90°, tangent to the circle
                // through that vertex.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // The first handle belongs to the previous vertex and the second to the current
                // one. So a segment ending on an outer vertex uses inner values for its first
                // handle and outer values for its second, and the reverse otherwise.
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp2Radius = longSegment ? outerRadius : innerRadius;

                // Each handle's length is its vertex radius times its roundedness fraction times a
                // fixed factor.
                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // With a partial point, the first handle of the first segment and the second
                // handle of the last segment are scaled by the fraction, shrinking the rounding to
                // suit the smaller point.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPointsCeil - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                // Subtracting the first handle from the previous vertex and adding the second to
                // the current vertex points both handles along the direction of increasing angle.
                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle += dTheta;
            longSegment = !longSegment;
        }

        // Offset by the position and close the shape.
        PointF position = this.positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Draws a regular polygon on the outer radius using the whole part of the point count, so 6.7
     * gives 6 sides. For 6 points each step is 60°: the path starts at the rotation minus 90° and
     * the loop adds 6 vertices, the last landing back on the start.
     */
    private void createPolygonPath() {
        int numPoints = (int) Math.floor(pointsAnimation.getValue().floatValue());
        double currentAngle = Math.toRadians((rotationAnimation == null ? 0.0 : rotationAnimation.getValue().floatValue()) - 90.0);
        double anglePerPoint = (float) ((2f * Math.PI) / numPoints);
        // Roundedness is a percentage, so 50 becomes 0.5.
        float outerRoundedness = outerRoundednessAnimation.getValue().floatValue() / 100;
        float outerRadius = outerRadiusAnimation.getValue().floatValue();

        float x = (float) (outerRadius * Math.cos(currentAngle));
        float y = (float) (outerRadius * Math.sin(currentAngle));
        path.moveTo(x, y);
        currentAngle += anglePerPoint;

        for (int i = 0; i < numPoints; i++) {
            float previousX = x;
            float previousY = y;

            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));

            if (outerRoundedness != 0) {
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // These are the same tangent handles as for stars, with one fixed factor for both
                // ends, since every vertex shares the outer radius and roundedness.
                float cp1x = outerRadius * outerRoundedness * 0.25f * cp1Dx;
                float cp1y = outerRadius * outerRoundedness * 0.25f * cp1Dy;
                float cp2x = outerRadius * outerRoundedness * 0.25f * cp2Dx;
                float cp2y = outerRadius * outerRoundedness * 0.25f * cp2Dy;

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            } else {
                path.lineTo(x, y);
            }

            currentAngle += anglePerPoint;
        }
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Routes a property key to its animation. The inner radius and inner roundedness keys are
     * ignored for polygons because those animations are null, and any unmatched key is ignored.
     * The casts are unchecked, so the callback's type must match the property.
     */
    @Override
    public <T> void addValueCallback(
            T property, @Nullable StateValue<T> callback) {
        if (property == LottieProperty.POLYSTAR_POINTS) {
            pointsAnimation.setValueCallback((StateValue<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotationAnimation.setValueCallback((StateValue<Float>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((StateValue<PointF>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadiusAnimation != null) {
            innerRadiusAnimation.setValueCallback((StateValue<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadiusAnimation.setValueCallback((StateValue<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundednessAnimation != null) {
            innerRoundednessAnimation.setValueCallback((StateValue<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundednessAnimation.setValueCallback((StateValue<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.addKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
