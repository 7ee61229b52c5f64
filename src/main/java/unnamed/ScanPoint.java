package unnamed;

/**
 * A point found in a scanned image, in pixels: a pattern centre or the end of a barcode row.
 */
public class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
