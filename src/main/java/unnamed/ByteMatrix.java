/*
 * Fixed-size byte grid stored row by row and indexed [y][x], with a text dump that prints 0 and 1
 * cells and leaves any other value blank.
 */
package unnamed;

public final class ByteMatrix {
  public final byte[][] grid;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    this.grid = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return this.grid[y][x];
  }

  public String toString() {
    StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);
    for (int y = 0; y < this.height; ++y) {
      byte[] bytes = this.grid[y];

      for (int x = 0; x < this.width; ++x) {
        switch (bytes[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

  public void set(int x, int y, int value) {
    // Values are narrowed to a byte, so set(x, y, 257) stores 1; coordinates outside width or
    // height throw ArrayIndexOutOfBoundsException.
    this.grid[y][x] = (byte) value;
  }

  public void setBit(int x, int y, boolean isBlack) {
    this.grid[y][x] = (byte) (isBlack ? 1 : 0);
  }
}
