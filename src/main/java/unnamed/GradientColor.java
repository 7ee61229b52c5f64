/*
 * Holds a gradient's stop positions and colours as parallel arrays.
 */
package unnamed;

public class GradientColor {
  public final float[] positions;
  public final int[] colors;

  public GradientColor(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }
}
