/*
 * Converts ARGB pixels into one luminance byte each, then serves that grey image whole through
 * allocateBuffer or a row at a time through renderRow. Both take their size from the inherited
 * width and height and start at left and top, which the constructor sets to zero.
 */
package unnamed;

public final class PixelLuminanceSource extends AsciiRenderer {

    public final byte[] luminances;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public PixelLuminanceSource(int dataWidth, int dataHeight, int[] pixels) {
        super(dataWidth, dataHeight);

        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = 0;
        this.top = 0;

        // Approximate luminance of each ARGB pixel as (R + 2G + B) / 4
        int area = dataWidth * dataHeight;
        luminances = new byte[area];
        for (int i = 0; i < area; i++) {
            int argb = pixels[i];
            int red = (argb >> 16) & 0xFF;
            // Shifting by 7 and masking with 0x1FE yields twice the green byte; for white, 255 +
            // 510 + 255 = 1020, and 1020 / 4 = 255.
            int green = (argb >> 7) & 0x1FE; // green * 2
            int blue = argb & 0xFF;
            luminances[i] = (byte) ((red + green + blue) / 4);
        }
    }

    @Override
    public byte[] allocateBuffer() {
        int width = this.width;
        int height = this.height;

        // When the size matches, the stored array itself is returned, not a copy.
        if (width == dataWidth && height == dataHeight) {
            return luminances;
        }

        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;

        if (width == dataWidth) {
            System.arraycopy(luminances, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Write the image a row at a time
        for (int y = 0; y < height; y++) {
            System.arraycopy(luminances, inputOffset, matrix, y * width, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public byte[] renderRow(int y, byte[] quietZone) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.width;
        // A null or short buffer is replaced; otherwise the caller's buffer is reused and only its
        // first width bytes are overwritten.
        if (quietZone == null || quietZone.length < width) {
            quietZone = new byte[width];
        }
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(luminances, offset, quietZone, 0, width);
        return quietZone;
    }
}
