/*
 * Holds a character's shape groups, width, style and font family, hashed from the character,
 * family and style alone.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
  public final List<ShapeGroup> shapes;
  public final char character;
  public final double width;
  public final String style;
  public final String fontFamily;

  public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  @Override public int hashCode() {
    return computeHash(character, fontFamily, style);
  }

  /**
   * Starts from the char code (65 for 'A'), then twice multiplies by 31 and adds a hash: first the
   * family's, then the style's. A null family or style throws NullPointerException.
   */
  public static int computeHash(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }
}
