/*
 * Token that carries one char value alongside the type passed to its base class.
 */
package unnamed;

/**
 * Represents a single character
 */
public final class CharValueToken extends DigitPatternBase {

    public final char value;

    public CharValueToken(int type, char value) {
        super(type);
        this.value = value;
    }

}
