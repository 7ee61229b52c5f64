/*
 * Draws a Lottie gradient fill over the paths of its sibling shape contents, using a linear or
 * radial shader. Keyframe animations drive the color stops, start point, end point and opacity.
 * The constructor creates these animations, listens to each one and adds it to the layer, so any
 * value change invalidates the drawable. setRelations collects the ShapeWithPath nodes whose paths
 * draw and computeBounds merge under the parent matrix. Built shaders are cached under a key made
 * from quantized animation progress. Value callbacks can override opacity, color filter and
 * gradient colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public class GradientFillContent implements DrawableContent, BaseKeyframeAnimation.AnimationListener, CompositeListener {

  /**
   * Shaders are cached under computeCacheKey, so draws whose quantized progress matches reuse one
   * shader instead of allocating a new one. Nothing here removes entries.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final Path path = new Path();
  public final Paint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF boundsRect = new RectF();

  /**
   * Filled by setRelations. draw and computeBounds rebuild path from these entries on every call.
   */
  public final List<ShapeWithPath> pathContents = new ArrayList<>();

  public final BaseLayer layer;
  @NonNull
  public final String name;
  public final boolean hidden;
  public final LottieDrawable2 lottieDrawable;
  public final GradientType gradientType;
  public final BaseKeyframeAnimation<GradientColor, GradientColor> colorStopsAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
  public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

  public final int cacheSteps;

  @Nullable
  public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable
  public ValueCallbackKeyframeAnimation<Integer[], Integer[]> gradientColorAnimation;

  public GradientFillContent(
      LottieDrawable2 lottieDrawable, BaseLayer layer, GradientFill fill) {
    this.layer = layer;
    name = fill.name;
    hidden = fill.hidden;
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.gradientType;
    path.setFillType(fill.fillType);

    // This is the number of steps each progress is quantized into. The duration is divided by 32
    // and truncated, so a duration of 2000 gives 62 steps. A duration below 32 gives 0, which
    // makes every key 17 and shares a single shader.
    cacheSteps = (int) (lottieDrawable.composition.getDuration() / 32f);

    colorStopsAnimation = fill.gradientColor.createAnimation();
    // Each animation reports changes through onValueChanged, which invalidates the drawable so the
    // next frame redraws.
    colorStopsAnimation.listeners.add(this);
    layer.addAnimation(colorStopsAnimation);

    opacityAnimation = fill.opacity.createAnimation();
    opacityAnimation.listeners.add(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.startPoint.createAnimation();
    startPointAnimation.listeners.add(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.endPoint.createAnimation();
    endPointAnimation.listeners.add(this);
    layer.addAnimation(endPointAnimation);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * Rounds each progress to a step in 0..cacheSteps and multiplies the nonzero steps into a hash
   * that starts at 17. Example: with 62 steps and progress 0.5, 0 and 0.25, the steps are 31, 0
   * and 16. The key is 17*31*31 * 31*16 = 8103152.
   */
  public final int computeCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.progress * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.progress * cacheSteps);
    int colorProgress = Math.round(colorStopsAnimation.progress * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setRelations(List<TreeNode> node1, List<TreeNode> node2) {
    for (int i = 0; i < node2.size(); i++) {
      TreeNode node = node2.get(i);
      if (node instanceof ShapeWithPath) {
        pathContents.add((ShapeWithPath) node);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // Rebuilds the combined path from every child path under parentMatrix, because the children or
    // the matrix may change between frames.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(boundsRect, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = linearGradientCache.get(computeCacheKey());
      if (shader == null) {
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorStopsAnimation.getValue();
        // applyGradientColors may write the callback colors into this array in place.
        int[] colors = applyGradientColors(gradientColor.colors);
        float[] positions = gradientColor.positions;
        shader =  new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
            colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(computeCacheKey(), (LinearGradient) shader);
      }
    } else {
      shader = radialGradientCache.get(computeCacheKey());
      if (shader == null) {
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorStopsAnimation.getValue();
        int[] colors = applyGradientColors(gradientColor.colors);
        float[] positions = gradientColor.positions;
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the distance from the start point to the end point, so (0,0) to (3,4)
        // gives 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        // RadialGradient rejects a radius that is not positive, so coincident points fall back to
        // 0.001.
        if (r <= 0) {
          r = 0.001f;
        }
        shader =  new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(computeCacheKey(), (RadialGradient) shader);
      }
    }
    // Maps the gradient with the same parentMatrix that was applied to the path points, so the two
    // stay aligned.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // Combines parent alpha (0–255) with opacity in percent. For example, parentAlpha 255 and
    // opacity 40 give 1*40/100*255 = 102. The clamp keeps values outside 0..100 percent within the
    // paint's range.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100) * 255);
    paint.setAlpha(MathUtils.clampInt(alpha, 0, 255));
    canvas.drawPath(path, paint);
    LottieLog.endSection("GradientFillContent#draw");
  }

  /**
   * Rebuilds the same shared path field that draw uses, from the same contents and matrix, and
   * writes its bounds into outBounds.
   */
  @Override
  public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Add padding to account for rounding errors.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }


  /**
   * With a gradient color callback set, its values replace the stops. When the lengths match they
   * are copied into the given array; otherwise a new array of the callback's length is returned.
   * Without a callback the input comes back unchanged.
   */
  public final int[] applyGradientColors(int[] mColorStops) {
    if (gradientColorAnimation != null) {
      Integer[] dynamicColorStops = gradientColorAnimation.getValue();
      if (mColorStops.length == dynamicColorStops.length) {
        //使用动态修改后的颜色
        for (int i = 0; i < mColorStops.length; i++) {
          mColorStops[i] = dynamicColorStops[i];
        }
      } else {
        mColorStops = new int[dynamicColorStops.length];
        for (int i = 0; i < dynamicColorStops.length; i++) {
          mColorStops[i] = dynamicColorStops[i];
        }
      }
    }
    return mColorStops;
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    // Key path matching is delegated to MathUtils, with this content as the candidate.
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  /**
   * Opacity callbacks are set on the existing opacity animation. Color filter and gradient color
   * callbacks instead replace a wrapper animation: the old one is removed from the layer, and a
   * null callback leaves the field null.
   */
  @Override
  public <T> void addValueCallback(
      T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.OPACITY) {
      // This is an unchecked cast, so callers must pass an Integer callback for OPACITY.
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        layer.animations.remove(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback, null);
        // Listening here makes callback value changes invalidate the drawable, the same as
        // keyframe changes.
        colorFilterAnimation.listeners.add(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == LottieProperty.GRADIENT_COLOR) {
      if (gradientColorAnimation != null) {
        layer.animations.remove(gradientColorAnimation);
      }
      if (callback == null) {
        gradientColorAnimation = null;
      } else {
        gradientColorAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Integer[]>) callback, null);
        gradientColorAnimation.listeners.add(this);
        layer.addAnimation(gradientColorAnimation);
      }
    }
  }
}
