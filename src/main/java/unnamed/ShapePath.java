/*
 * Describes one named, indexed shape path with its ShapeValue and a hidden flag. createContent
 * turns it into a ShapeContent for drawing on a given drawable and layer.
 */
package unnamed;

public class ShapePath implements LottieContentFactory {
  public final String name;
  public final int index;
  public final ShapeValue shapes;
  public final boolean hidden;

  public ShapePath(String name, int index, ShapeValue shapes, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  /**
   * Each call builds a new ShapeContent that reads this description.
   */
  @Override public TreeNode createContent(LottieDrawable2 drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShapePath{");
    sb.append("name=").append(name);
    sb.append(", index=").append(index);
    sb.append('}');
    return sb.toString();
  }
}
