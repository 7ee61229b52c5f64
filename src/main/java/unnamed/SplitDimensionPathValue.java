/*
 * Combines separate x and y float values into one point animation, built from their two float
 * animations. It counts as static only when both values are constant. It has no keyframes of its
 * own: getKeyframes always throws UnsupportedOperationException.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Point value whose x and y come from two separate float values.
 */
public class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  public final FloatData xDimension;
  public final FloatData yDimension;

  public SplitDimensionPathValue(FloatData xDimension, FloatData yDimension) {
    this.xDimension = xDimension;
    this.yDimension = yDimension;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathAnimation(xDimension.createFloatAnimation(), yDimension.createFloatAnimation());
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return xDimension.isConstant() && yDimension.isConstant();
  }
}
