/*
 * Holder of optional text animation values: fill color, stroke color, stroke width and tracking.
 * Any of the four may be null; the class only stores them in final fields.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import androidx.annotation.Nullable;

public class TextStyle {
    @Nullable
    public final AnimatableColorValue color;
    @Nullable
    public final AnimatableColorValue stroke;
    @Nullable
    public final FloatKeyframeAnimation strokeWidth;
    @Nullable
    public final FloatKeyframeAnimation tracking;

    public TextStyle(@Nullable AnimatableColorValue color, @Nullable AnimatableColorValue stroke,
                     @Nullable FloatKeyframeAnimation strokeWidth,
                     @Nullable FloatKeyframeAnimation tracking) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
    }
}
