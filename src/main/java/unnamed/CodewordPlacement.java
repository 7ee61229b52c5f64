/*
 * Lays 8-bit codewords bit by bit into a width×height grid stored row-major in cells;
 * placeCodeword fixes the shape one codeword takes, and placeBit wraps negative positions around
 * the grid edges before writing.
 */
package unnamed;

import java.util.Arrays;

public class CodewordPlacement {

    public final byte[] cells;
    public final CharSequence codewords;
    public final int width;
    public final int height;

    public CodewordPlacement(CharSequence codewords, int width, int height) {
        this.codewords = codewords;
        this.width = width;
        this.height = height;

        // -1 marks a cell not yet written; setCell stores only 0 or 1, so isCellEmpty just tests
        // for a negative value.
        cells = new byte[width * height];
        Arrays.fill(cells, (byte) -1);
    }

    public final void setCell(int x, int y, boolean val) {
        cells[y * width + x] = (byte) (val ? 1 : 0);
    }

    public final boolean isCellEmpty(int x, int y) {
        return cells[y * width + x] < 0;
    }

    /**
     * bit runs 1 to 8 from the most significant end: bit 1 tests mask 0x80, bit 8 mask 0x01. A
     * negative row wraps to the bottom and shifts the column, e.g. height 10, row -1 becomes 9 and
     * col moves by 4-(14%8) = -2; a column that is then negative wraps the same way.
     */
    public final void placeBit(int row, int col, int codewordIndex, int bit) {
        if (row < 0) {
            row += this.height;
            col += 4 - ((this.height + 4) % 8);
        }
        if (col < 0) {
            col += this.width;
            row += 4 - ((this.width + 4) % 8);
        }
        setCell(col, row, (codewords.charAt(codewordIndex) & (1 << (8 - bit))) != 0);
    }

    /**
     * Bits 1-2 land in row-2, bits 3-5 in row-1 and bits 6-8 in row, so (row, col) is the
     * bottom-right cell of the shape.
     */
    public final void placeCodeword(int row, int col, int codewordIndex) {
        int rowMinusTwo = row - 2;
        int colMinusTwo = col - 2;
        placeBit(rowMinusTwo, colMinusTwo, codewordIndex, 1);
        int colMinusOne = col - 1;
        placeBit(rowMinusTwo, colMinusOne, codewordIndex, 2);
        int rowMinusOne = row - 1;
        placeBit(rowMinusOne, colMinusTwo, codewordIndex, 3);
        placeBit(rowMinusOne, colMinusOne, codewordIndex, 4);
        placeBit(rowMinusOne, col, codewordIndex, 5);
        placeBit(row, colMinusTwo, codewordIndex, 6);
        placeBit(row, colMinusOne, codewordIndex, 7);
        placeBit(row, col, codewordIndex, 8);
    }
}
