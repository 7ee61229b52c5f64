/*
 * Draws a Lottie stroke whose colour comes from a keyframe animation. It also supports an optional
 * colour filter set through a value callback. The constructor passes the stroke's properties to
 * BaseStrokeContent, registers this as a listener of the colour animation and adds that animation
 * to the layer. draw sets the paint colour and filter from those animations, then leaves the path
 * drawing to the base class. addValueCallback can replace the colour animation's callback, or swap
 * the filter animation in and out of the layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.BaseStrokeContent;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public class StrokeContent extends BaseStrokeContent {
  public final BaseLayer layer;
  public final String name;
  public final boolean hidden;
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public StrokeContent(final LottieDrawable2 lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
    super(lottieDrawable, layer, stroke.g.toPaintCap(), stroke.h.toPaintJoin(), stroke.i,
        stroke.e, stroke.f, stroke.c, stroke.b);
    this.layer = layer;
    name = stroke.a;
    hidden =stroke.j;
    colorAnimation = stroke.d.a();
    colorAnimation.listeners.add(this);
    layer.addAnimation(colorAnimation);
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden stroke draws nothing, and the paint is left as it was.
    if (hidden) {
      return;
    }
    // Requires the colour animation to be an IntegerKeyframeAnimation. The colour is read from the
    // current keyframe at its eased progress.
    IntegerKeyframeAnimation intAnimation = (IntegerKeyframeAnimation) colorAnimation;
    paint.setColor(intAnimation.getIntValue(intAnimation.getCurrentKeyframe(),
        intAnimation.getInterpolatedCurrentKeyframeProgress()));
    // The filter is applied only while a filter animation is set.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override public String getName() {
    return name;
  }

  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // The base class handles its own properties first; this class adds only stroke colour and
    // colour filter.
    super.addValueCallback(property, callback);
    // For stroke colour, the existing animation keeps running and only its value callback is
    // replaced.
    if (property == LottieProperty.STROKE_COLOR) {
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The old filter animation is taken off the layer first, so the layer does not keep driving
      // an animation this stroke no longer uses.
      if (colorFilterAnimation != null) {
        layer.animations.remove(colorFilterAnimation);
      }

      // A null callback removes the filter entirely.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback, null);
        colorFilterAnimation.listeners.add(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

}
