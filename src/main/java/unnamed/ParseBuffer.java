/*
 * Holds a StringBuilder and a fixed four-slot int array, both created with the instance and never
 * reassigned.
 */
package unnamed;

public final class ParseBuffer {
    public final StringBuilder builder = new StringBuilder();
    public final int[] values = new int[4];
}
