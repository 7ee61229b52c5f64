/*
 * Keeps one BitWriter per row, each sized for height + 4 blocks of 17 slots plus one. current
 * starts at -1, so callers must advance it before getCurrentRow, or the array access throws.
 * buildMatrix stretches every row's bytes and stacks the rows in reverse order.
 */
package unnamed;

/**
 * 条码矩阵，按行记录条码数据，调用buildMatrix方法按指定比例生成字节矩阵
 *
 */
public final class ScaledByteMatrix {
    public final BitWriter[] rows;
    public int current;

    public final int width;
    public final int height;


    public ScaledByteMatrix(int width, int height) {

        rows = new BitWriter[width];
        for (int i = 0, length = rows.length; i < length; i++) {
            // Example: height 3 gives (3 + 4) * 17 + 1 = 120 slots per row.
            rows[i] = new BitWriter((height + 4) * 17 + 1);
        }

        // The stored height counts 17 units per given row, without the 4 padding blocks of the
        // buffers.
        this.height = height * 17;
        this.width = width;
        this.current = -1;
    }

    public BitWriter getCurrentRow() {
        return rows[current];
    }

    public byte[][] buildMatrix(int scaledHeight, int scaleWidth) {
        int scaledWidth = width * scaleWidth;
        int matrixHeight = height * scaledHeight;
        byte[][] matrix = new byte[scaledWidth][matrixHeight];

        int currentWidth = 0;

        int i = 0;
        while (currentWidth < scaledWidth) {
            // Output lines are filled from the end, so source row 0 lands in the last line.
            int newIndex = (scaledWidth - currentWidth - 1);
            // Each source row is repeated scaleWidth times: with scaleWidth 2, output passes 0 and
            // 1 both read row 0.
            BitWriter row = rows[(currentWidth / scaleWidth)];
            int totalLineHeight = row.buffer.length * scaledHeight;
            byte[] newLine = new byte[totalLineHeight];
            int s = 0;
            while (s < totalLineHeight) {
                // Each buffer byte is repeated scaledHeight times, e.g. with scaledHeight 3
                // buffer[1] fills positions 3 to 5; the new line replaces the preallocated one, so
                // its length follows the buffer, not matrixHeight.
                newLine[s] = row.buffer[(s / scaledHeight)];
                s++;
            }
            matrix[newIndex] = newLine;

            i++;
            currentWidth = i;
        }

        return matrix;
    }
}
