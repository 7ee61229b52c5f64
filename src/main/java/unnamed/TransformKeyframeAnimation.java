/*
 * Holds the animated values of a layer transform (anchor point, position, scale, rotation, skew,
 * skew angle and three opacities) and folds their current values into one android Matrix. The
 * constructor takes each animation from the nh2 argument through a(), leaving a property null when
 * its source is absent. addAnimationsToLayer and addListeners then hand the animations to a layer
 * and a listener. applyValueCallback swaps a property's source for a callback. getMatrix and
 * getMatrixAtProgress both rebuild the single shared matrix field on each call, so a caller that
 * keeps the result must copy it before the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

public class TransformKeyframeAnimation {

  @NonNull public cg2<?, PointF> position;
  @NonNull public cg2<dk2, dk2> scale;
  @NonNull public cg2<Float, Float> rotation;

  @Nullable public eg2 skew;
  /**
   * The three skew matrices and the 9-entry buffer exist only when skew was present at
   * construction; otherwise they stay null.
   */
  public final Matrix cosSinMatrix;
  public final Matrix skewMatrix;
  public final Matrix skewAngleMatrix;
  public final float[] matrixValues;

  @Nullable public eg2 skewAngle;
  @NonNull public cg2<Integer, Integer> opacity;
  @Nullable public cg2<?, Float> startOpacity;
  @Nullable public cg2<?, Float> endOpacity;

  @NonNull public cg2<PointF, PointF> anchorPoint;

  /**
   * One Matrix is reused by every getMatrix call to avoid allocation, so a returned instance
   * changes on the next call.
   */
  public final Matrix matrix = new Matrix();

  public TransformKeyframeAnimation(nh2 transform) {
      this.anchorPoint = transform.a == null ? null : transform.a.a();
      this.position = transform.b == null ? null : transform.b.a();
      this.scale = transform.c == null ? null : transform.c.a();
      this.rotation = transform.d == null ? null : transform.d.a();
      if (transform.f == null) {
        skew = null;
      } else {
        skew = (eg2) transform.f.a();
      }
    // getMatrix touches these objects only inside its skew != null branch, which keeps the null
    // case from being dereferenced.
    if (skew != null) {
        cosSinMatrix = new Matrix();
        skewMatrix = new Matrix();
        skewAngleMatrix = new Matrix();
        matrixValues = new float[9];
      } else {
        cosSinMatrix = null;
        skewMatrix = null;
        skewAngleMatrix = null;
        matrixValues = null;
      }
      skewAngle = transform.g == null ? null : (eg2) transform.g.a();
      // There is no else branch, so opacity keeps its field default of null when the source lacks
      // it.
      if (transform.e != null) {
        this.opacity = transform.e.a();
    }

      if (transform.h != null) {
        this.startOpacity = transform.h.a();
      } else {
        this.startOpacity = null;
      }
      if (transform.i != null) {
        this.endOpacity = transform.i.a();
      } else {
        this.endOpacity = null;
    }
  }

  /**
   * Every field is passed in this fixed order, null ones included.
   */
  public void addAnimationsToLayer(ci2 layer ) {
    layer.a(opacity);
    layer.a(startOpacity);
    layer.a(endOpacity);
    layer.a(anchorPoint);
    layer.a(position);
    layer.a(scale);
    layer.a(rotation);
    layer.a(skew);
    layer.a(skewAngle);
  }

  /**
   * Each non-null animation gets the same listener added to its collection a; absent properties
   * are skipped.
   */
  public void addListeners(cg2.b listener) {
    if (opacity != null) {
      opacity.a.add(listener);
    }
    if (startOpacity != null) {
      startOpacity.a.add(listener);
    }
    if (endOpacity != null) {
      endOpacity.a.add(listener);
    }
    if (anchorPoint != null) {
      anchorPoint.a.add(listener);
    }
    if (position != null) {
      position.a.add(listener);
    }
    if (scale != null) {
      scale.a.add(listener);
    }
    if (rotation != null) {
      rotation.a.add(listener);
    }
    if (skew != null) {
      skew.a.add(listener);
    }
    if (skewAngle != null) {
      skewAngle.a.add(listener);
    }
  }

  /**
   * Returns true when the property matched and the callback was installed, false otherwise. Start
   * opacity, end opacity, skew and skew angle are matched only when the field already exists; if
   * it is null, the call falls through to false.
   */
  public <T> boolean applyValueCallback(T property, @Nullable final ck2<T> callback) {
    if (property == ze2.TRANSFORM_ANCHOR_POINT) {
      if (anchorPoint == null) {
        // An absent property is replaced by an rg2 built from the callback with a default value: a
        // zero point, a default dk2, 0 degrees, or opacity 100.
        anchorPoint = new rg2(callback, new PointF());
      } else {
        anchorPoint.a((ck2<PointF>) callback);
      }
    } else if (property == ze2.TRANSFORM_POSITION) {
      if (position == null) {
        position = new rg2(callback, new PointF());
      } else {
        position.a((ck2<PointF>) callback);
      }
    } else if (property == ze2.TRANSFORM_SCALE) {
      if (scale == null) {
        scale = new rg2(callback, new dk2());
      } else {
        scale.a((ck2<dk2>) callback);
      }
    } else if (property == ze2.TRANSFORM_ROTATION) {
      if (rotation == null) {
        rotation = new rg2(callback, 0f);
      } else {
        rotation.a((ck2<Float>) callback);
      }
    } else if (property == ze2.TRANSFORM_OPACITY) {
      if (opacity == null) {
        opacity = new rg2(callback, 100);
      } else {
        opacity.a((ck2<Integer>) callback);
      }
    } else if (property == ze2.TRANSFORM_START_OPACITY && startOpacity != null) {
      if (startOpacity == null) {
        startOpacity = new rg2(callback, 100);
      } else {
        startOpacity.a((ck2<Float>) callback);
      }
    } else if (property == ze2.TRANSFORM_END_OPACITY && endOpacity != null) {
      if (endOpacity == null) {
        endOpacity = new rg2(callback, 100);
      } else {
        endOpacity.a((ck2<Float>) callback);
      }
    } else if (property == ze2.TRANSFORM_SKEW && skew != null) {
      if (skew == null) {
        skew = new eg2(Collections.singletonList(new ak2<>(0f)));
      }
      skew.a((ck2<Float>) callback);
    } else if (property == ze2.TRANSFORM_SKEW_ANGLE && skewAngle != null) {
      if (skewAngle == null) {
        skewAngle = new eg2(Collections.singletonList(new ak2<>(0f)));
      }
      skewAngle.a((ck2<Float>) callback);
    } else {
      return false;
    }
    return true;
  }


  /**
   * Because every step uses pre-multiplication, a point is transformed in reverse order of the
   * code: shifted by minus the anchor, scaled, skewed, rotated, then shifted by the position.
   * Example: with anchor (10,0), scale 2 and position (50,0), the point (10,0) becomes (0,0),
   * stays (0,0) after scaling, and ends at (50,0).
   */
  public Matrix getMatrix() {
    matrix.reset();

    cg2<?, PointF> position = this.position;
    if (position != null) {
      PointF p = position.e();
      // Zero offsets, zero rotation and unit scale are skipped because they leave the matrix
      // unchanged.
      if (p.x != 0 || p.y != 0) {
        matrix.preTranslate(p.x, p.y);
      }
    }

    cg2<Float, Float> rotation = this.rotation;
    if (rotation != null) {
      float r;
      // An rg2 gives its value through e(); any other source is cast to eg2 and read with g(), so
      // any other subtype would throw ClassCastException.
      if (rotation instanceof rg2) {
        r = rotation.e();
      } else {
        r = ((eg2) rotation).g();
      }

      if (r != 0f) {
        matrix.preRotate(r);
      }
    }

    if (skew != null) {
      // Rotate onto the skew axis, apply the skew, then rotate back
      float currentAngle = skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(-skewAngle.g() + 90));
      float mCos = skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(-skewAngle.g() + 90));
      float aTan = (float) Math.tan(Math.toRadians(skew.g()));
      // The buffer is shared by all three matrices, so it is zeroed before each fill to keep
      // entries from the previous matrix out.
      clearMatrixValues();
      matrixValues[0] = currentAngle;
      matrixValues[1] = mCos;
      matrixValues[3] = -mCos;
      matrixValues[4] = currentAngle;
      matrixValues[8] = 1f;
      cosSinMatrix.setValues(matrixValues);
      clearMatrixValues();
      matrixValues[0] = 1f;
      // Index 3 is the y-by-x shear slot of the row-major 3x3 array, so y gains tan(skew) times x.
      // A 45 degree skew gives 1.
      matrixValues[3] = aTan;
      matrixValues[4] = 1f;
      matrixValues[8] = 1f;
      skewMatrix.setValues(matrixValues);
      clearMatrixValues();
      matrixValues[0] = currentAngle;
      matrixValues[1] = -mCos;
      matrixValues[3] = mCos;
      matrixValues[4] = currentAngle;
      matrixValues[8] = 1f;
      skewAngleMatrix.setValues(matrixValues);
      // The combined matrix is skewAngleMatrix times skewMatrix times cosSinMatrix, so points pass
      // through cosSinMatrix first, then the shear, then skewAngleMatrix, which holds the same
      // sine and cosine with the off-diagonal signs swapped.
      skewMatrix.preConcat(cosSinMatrix);
      skewAngleMatrix.preConcat(skewMatrix);
      matrix.preConcat(skewAngleMatrix);
    }

    cg2<dk2, dk2> scale = this.scale;
    if (scale != null) {
      dk2 s = scale.e();
      if (s.a != 1f || s.b != 1f) {
        matrix.preScale(s.a, s.b);
      }
    }

    cg2<PointF, PointF> anchorPoint = this.anchorPoint;
    if (anchorPoint != null) {
      PointF a = anchorPoint.e();
      if (a.x != 0 || a.y != 0) {
        matrix.preTranslate(-a.x, -a.y);
      }
    }

    return matrix;
  }

  /**
   * Needs matrixValues to be non-null, which holds only when skew existed at construction.
   */
  public final void clearMatrixValues() {
    for (int i = 0; i < 9; i++) {
      matrixValues[i] = 0f;
    }
  }

  /**
   * Interpolates from the identity matrix (progress 0) toward the full transform (progress 1).
   * Example at 0.5: a position of (100,0) becomes a translation of (50,0), and a rotation of 90
   * becomes 45 degrees about the anchor. Skew and the anchor offset are not applied; the anchor is
   * used only as the rotation pivot.
   */
  public Matrix getMatrixAtProgress(float progress) {
    PointF position = this.position == null ? null : this.position.e();
    dk2 scale = this.scale == null ? null : this.scale.e();

    matrix.reset();
    if (position != null) {
      matrix.preTranslate(position.x * progress, position.y * progress);
    }
    if (scale != null) {
      // Scale grows geometrically, not linearly: a scale of 4 at progress 0.5 gives 2. At progress
      // 0 the factor is 1, even for a scale of 0.
      double scaleX = Math.pow(scale.a, progress);
      double scaleY = Math.pow(scale.b, progress);
      matrix.preScale((float) scaleX, (float) scaleY);
    }

    // Unlike position and scale, the rotation value is read with e() directly, without the rg2/eg2
    // distinction used in getMatrix.
    if (rotation != null) {
      float rotation = this.rotation.e();
      PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.e();
      float anchorX = 0;
      float anchorY = 0;
      if (anchorPoint != null) {
        anchorX = anchorPoint.x;
        anchorY = anchorPoint.y;
      }
      matrix.preRotate(rotation * progress, anchorX, anchorY);
    }

    return matrix;
  }
}
