/*
 * Mutable integer point that is equal to another Point2 when both coordinates match, and that
 * prints as "XxY". hashCode is the same constant for every point, which keeps it consistent with
 * equals.
 */
package unnamed;

public final class Point2 {
    public int x;
    public int y;

    @Override
    public boolean equals(Object o) {
        if (o instanceof  Point2) {
            Point2 point = (Point2) o;
            return point.x == x && point.y == y;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return x + "x" + y;
    }
}
