/*
 * Turns a grid of 8-bit grey values into ASCII art, one text line per row. Subclasses fill rows
 * through renderRow, and toString asks for rows from top to bottom and maps each byte to one of
 * four characters by brightness.
 */
package unnamed;

/**
 * Supplies rows of 8-bit grey values; {@link #toString()} draws them as ASCII art,
 * darker values as denser characters.
 */
public abstract class AsciiRenderer {

    public final int width;
    public final int height;

    public AsciiRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] allocateBuffer();

    public abstract byte[] renderRow(int blockRow, byte[] outputRow);

    @Override
    public final String toString() {
        // One buffer is offered to renderRow for every row; whatever array it returns becomes the
        // buffer for the next call, so it must hold at least width entries.
        byte[] row = new byte[width];

        StringBuilder out = new StringBuilder((width + 1) * height);

        for (int y = 0; y < this.height; y++) {
            row = renderRow(y, row);
            for (int x = 0; x < this.width; x++) {
                // Masking turns a signed byte such as -56 back into 200.
                int pixel = row[x] & 0xFF;
                // Four bands of 64 each, so 100 gives '+' and 200 gives a space.
                char c = pixel < 64 ? '#' : pixel < 128 ? '+' : pixel < 192 ? '.' : ' ';
                out.append(c);
            }
            out.append('\n');
        }

        return out.toString();
    }

}
