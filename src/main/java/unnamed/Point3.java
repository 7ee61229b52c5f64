/*
 * Mutable pair of int coordinates, both zero unless set.
 */
package unnamed;

public class Point3 {
    public int x = 0;
    public int y = 0;

    public Point3() {}

    public Point3(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
