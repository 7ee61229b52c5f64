/*
 * Immutable description of a shape fill: name, whether the fill is enabled, the path fill rule,
 * nullable colour and opacity animations and a hidden flag. createContent turns it into a
 * FillContent for a given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements LottieContentFactory {
  public final String name;
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  @Nullable public final IntegerKeyframeAnimationFactory color;
  @Nullable public final IntegerKeyframeAnimation2 opacity;
  public final boolean hidden;

  public ShapeFill(
      String name,
      boolean fillEnabled,
      Path.FillType fillType,
      @Nullable IntegerKeyframeAnimationFactory color,
      @Nullable IntegerKeyframeAnimation2 opacity,
      boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Override
  public TreeNode createContent(LottieDrawable2 drawable, BaseLayer layer) {
    return new FillContent(drawable, layer, this);
  }


  @Override
  public String toString() {
    // The text shows only fillEnabled; the colour slot is printed empty.
    return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled + '}';
  }
}
