/*
 * A value tied to an index that is passed to the base class, with a text label and an optional
 * integer.
 */
package unnamed;

public final class IndexedStringValue extends DigitPatternBase {
    public final String label;
    /**
     * True only when built through the three-argument constructor; otherwise extraValue stays 0
     * and should not be read as meaningful.
     */
    public final boolean hasExtra;
    public final int extraValue;

    public IndexedStringValue(int index, String value) {
        super(index);
        hasExtra = false;
        extraValue = 0;
        label = value;
    }

    public IndexedStringValue(int index, String label, int extraValue) {
        super(index);
        hasExtra = true;
        this.extraValue = extraValue;
        this.label = label;
    }

}
