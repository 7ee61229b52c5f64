/*
 * Mutable pair of double coordinates, x and y.
 */
package unnamed;

public class DoublePoint {

    public double x;
    public double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
