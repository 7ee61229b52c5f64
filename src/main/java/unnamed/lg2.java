package unnamed;

import android.graphics.PointF;

import java.util.List;

public class lg2 extends hg2 {
  /**
   * Reused as the result, so a result that is kept changes on the next call that reaches the
   * interpolation below.
   */
  public final PointF i = new PointF();

  public lg2(List list) {
    super(list);
  }

  @Override
  public Object a(ak2 keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    PointF startPoint = (PointF) keyframe.startValue;
    PointF endPoint = (PointF) keyframe.endValue;

    // When e is set, its result is returned unless it is null. Otherwise the code interpolates
    // below.
    if (e != null) {
      PointF value = (PointF) e
          .a(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress,
              d(), d);
      if (value != null) {
        return value;
      }
    }

    // For y, going from (0, 10) to (100, 30) at progress 0.25 gives 20 * 0.25 + 10 = 15.
    i.set(
        StringUtils.lerp(endPoint.x, startPoint.x, keyframeProgress, startPoint.x),
        (endPoint.y - startPoint.y) * keyframeProgress + startPoint.y);
    return i;
  }

}
