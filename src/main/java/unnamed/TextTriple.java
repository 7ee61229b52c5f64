/*
 * Holds three strings in mutable public fields, each null until it is set.
 */
package unnamed;

public class TextTriple {
    public String first;
    public String second;
    public String third;
}
