/*
 * Writes runs of 0 or 1 bytes one after another into a fixed-size byte array.
 */
package unnamed;

public final class BitWriter {
    public final byte[] buffer;
    public int position;

    public BitWriter(int size) {
        buffer = new byte[size];
        position = 0;
    }

    /**
     * Writes count bytes starting at position and moves position past them; going beyond the array
     * size throws ArrayIndexOutOfBoundsException.
     */
    public void fill(boolean value, int count) {
        for (int i = 0; i < count; i++) {
            buffer[position++] = (byte) (value ? 1 : 0);
        }
    }
}
