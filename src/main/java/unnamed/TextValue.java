/*
 * Mutable holder for one public string, set at construction.
 */
package unnamed;

public class TextValue {

  public String value;

  public TextValue(String value) {
    this.value = value;
  }
}
