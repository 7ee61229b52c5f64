/*
 * Holds the nine optional animated properties of a transform (anchor point, position, scale,
 * rotation, opacity, start and end opacity, skew and skew angle) as final nullable references. A
 * null field means the property is absent. When the parser in this document builds the transform,
 * a null can also mean the property had a static default value and was dropped. The no-argument
 * constructor gives a transform with every property null. As a content factory it creates no node.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * Contains the collection of animatable properties that make up a transform.
 */
public class AnimatableTransform implements LottieContentFactory {
    @Nullable
    public final PathKeyframeList anchorPoint;
    @Nullable
    public final AnimatableValue<PointF, PointF> position;
    @Nullable
    public final PathShapeAnimationBuilder scale;
    @Nullable
    public final FloatKeyframeAnimation rotation;
    @Nullable
    public final IntegerKeyframeAnimation2 opacity;
    @Nullable public final FloatKeyframeAnimation skew;
    @Nullable public final FloatKeyframeAnimation skewAngle;
    @Nullable public final FloatKeyframeAnimation startOpacity;
    @Nullable public final FloatKeyframeAnimation endOpacity;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Argument order differs from field order: start and end opacity come before skew and skew
     * angle, so callers must pass them in that position.
     */
    public AnimatableTransform(
            @Nullable PathKeyframeList anchorPoint,
            @Nullable AnimatableValue<PointF, PointF> position,
            @Nullable PathShapeAnimationBuilder scale,
            @Nullable FloatKeyframeAnimation rotation,
            @Nullable IntegerKeyframeAnimation2 opacity,
            @Nullable FloatKeyframeAnimation startOpacity,
            @Nullable FloatKeyframeAnimation endOpacity,
            @Nullable FloatKeyframeAnimation skew,
            @Nullable FloatKeyframeAnimation skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Nullable
    @Override
    public TreeNode createContent(LottieDrawable2 lottieDrawable, BaseLayer layer) {
        // Always returns null, so no tree node is created for a transform.
        return null;
    }
}
