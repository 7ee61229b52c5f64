/*
 * Draws a stroke whose paint uses a linear or radial gradient. Color stops, start point and end
 * point each come from a BaseKeyframeAnimation built from ShapeFillData; on each draw the matching
 * shader is taken from a cache keyed by getGradientHash, or built and stored, and then the
 * superclass draws the stroke. Setting the GRADIENT_COLOR property installs a
 * ValueCallbackKeyframeAnimation whose colors applyDynamicColors substitutes whenever a shader is
 * built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.BaseStrokeContent;
import com.airbnb.lottie.value.LottieValueCallback;

public class GradientStrokeContent extends BaseStrokeContent {
  public final String name;
  public final boolean hidden;
  /**
   * One shader cache per gradient type; entries are not removed anywhere in this class, so each
   * distinct hash keeps its shader for the content's lifetime.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final RectF boundsRect = new RectF();
  public final GradientType gradientType;
  public final BaseKeyframeAnimation<GradientColor, GradientColor> colorStops;
  public final BaseKeyframeAnimation<PointF, PointF> startPoint;
  public final BaseKeyframeAnimation<PointF, PointF> endPoint;
  public final int cacheSteps;
  @Nullable public ValueCallbackKeyframeAnimation colorAnimation;

  public GradientStrokeContent(LottieDrawable2 lottieDrawable, BaseLayer layer,
      ShapeFillData fillModel) {
    super(lottieDrawable, layer, fillModel.h.toPaintCap(),
        fillModel.i.toPaintJoin(), fillModel.j, fillModel.d, fillModel.g, fillModel.k,
        fillModel.l);
    this.name = fillModel.a;
    this.gradientType = fillModel.b;
    this.hidden = fillModel.m;
    // Factor that getGradientHash scales each d value by; e.g. a value of 100 from
    // lottieDrawable.b.a() gives 3, since 100 / 32 = 3.125 is truncated.
    this.cacheSteps = (int) (lottieDrawable.b.a() / 32.0F);

    colorStops = fillModel.c.a();
    // The animation gets this content added to its a list and is passed to layer.a; the same two
    // steps repeat for startPoint and endPoint below.
    colorStops.a.add(this);
    layer.a(colorStops);

    startPoint = fillModel.e.a();
    startPoint.a.add(this);
    layer.a(startPoint);

    endPoint = fillModel.f.a();
    endPoint.a.add(this);
    layer.a(endPoint);
  }

  @Override
  public void a(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    a(boundsRect, parentMatrix, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      // A cached shader is reused whenever the hash matches, so points and colors are read only on
      // a miss.
      shader = linearGradientCache.get(getGradientHash());
      if (shader == null) {
        PointF startPoint = this.startPoint.e();
        PointF endPoint = this.endPoint.e();
        GradientColor gradientColor = colorStops.e();
        shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
            applyDynamicColors(gradientColor.b), gradientColor.a, Shader.TileMode.CLAMP);
        linearGradientCache.put(getGradientHash(), (LinearGradient) shader);
      }
    } else {
      shader = radialGradientCache.get(getGradientHash());
      if (shader == null) {
        PointF startPoint = this.startPoint.e();
        PointF endPoint = this.endPoint.e();
        GradientColor gradientColor = colorStops.e();
        int[] colors = applyDynamicColors(gradientColor.b);
        float[] positions = gradientColor.a;
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the distance from start to end point, e.g. (0,0) to (3,4) gives 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        shader = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(getGradientHash(), (RadialGradient) shader);
      }
    }

    // The matrix is applied on every draw, cached shader or not, because the cache key does not
    // include it.
    shader.setLocalMatrix(parentMatrix);
    i.setShader(shader);
    super.a(canvas, parentMatrix, parentAlpha);
  }

  public final int getGradientHash() {
    // Each d is scaled by cacheSteps and rounded; zero factors are skipped so the product cannot
    // collapse to 0. E.g. cacheSteps 10 with d values 0.25, 0 and 0.5 gives factors 3, 0 and 5, so
    // hash = 17*31*3*31*5 = 245055.
    int startPointProgress = Math.round(startPoint.d * cacheSteps);
    int endPointProgress = Math.round(endPoint.d * cacheSteps);
    int colorStopsProgress = Math.round(
        colorStops.d * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorStopsProgress != 0) {
      hash = hash * 31 * colorStopsProgress;
    }
    return hash;
  }

  @Override
  public String getName() {
    return name;
  }

  public final int[] applyDynamicColors(int[] colors) {
    // With a colorAnimation set, its Integer[] replaces the colors: copied into the given array
    // when lengths match, which overwrites the caller's array, or into a new array otherwise, e.g.
    // 2 stops against 3 dynamic colors returns a new length-3 array.
    if (colorAnimation != null) {
      Integer[] dynamicColors = (Integer[]) colorAnimation.e();
      if (colors.length == dynamicColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      } else {
        colors = new int[dynamicColors.length];
        for (int i = 0; i < dynamicColors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      }
    }
    return colors;
  }

  @Override
  public <T> void a(T property, @Nullable LottieValueCallback<T> callback) {
    super.a(property, callback);
    if (property == LottieProperty.GRADIENT_COLOR) {
      // The previous callback animation is removed from f.u before replacement so it is not kept
      // alongside the new one; a null callback only clears it.
      if (colorAnimation != null) {
        f.u.remove(colorAnimation);
      }
      if (callback == null) {
        colorAnimation = null;
      } else {
        colorAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
        colorAnimation.a.add(this);
        f.a(colorAnimation);
      }
    }
  }
}
