/*
 * A mutable holder for one string; text may be reassigned and may be null.
 */
package unnamed;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
