/*
 * ScanPoint with an added z coordinate, fixed at construction.
 */
package unnamed;

public final class PointF3 extends ScanPoint {
    public final float z;

    public PointF3(final float x, final float y, final float z) {
        super(x, y);
        this.z = z;
    }
}
