/*
 * Builds an axis-aligned box on a bit image from up to four corner points and fills in a missing
 * side from the image's edges. The main constructor needs at least one complete side. If the left
 * pair is missing, it pins the left corners to column 0 at the right corners' heights. If the
 * right pair is missing, it pins the right corners to the last column at the left corners'
 * heights. It then derives integer bounds from the corners, and the copy constructor reuses the
 * same image and point objects.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

public final class BoundingBox {

    public final BitMatrix image;
    public final ResultPoint topLeft;
    public final ResultPoint bottomLeft;
    public final ResultPoint topRight;
    public final ResultPoint bottomRight;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public BoundingBox(BitMatrix image,
                ResultPoint topLeft,
                ResultPoint bottomLeft,
                ResultPoint topRight,
                ResultPoint bottomRight) throws NotFoundException {
        // A side counts as unspecified when either of its two corners is null, so a lone point on
        // an incomplete side is replaced together with its partner.
        boolean leftUnspecified = topLeft == null || bottomLeft == null;
        boolean rightUnspecified = topRight == null || bottomRight == null;
        if (leftUnspecified && rightUnspecified) {
            // With neither side complete there is nothing to measure from, so construction fails
            // with the shared not-found exception.
            throw NotFoundException.getNotFoundInstance();
        }
        if (leftUnspecified) {
            topLeft = new ResultPoint(0, topRight.y);
            bottomLeft = new ResultPoint(0, bottomRight.y);
        } else if (rightUnspecified) {
            // Example: on an image 100 wide with left corners (10,5) and (12,80), the right
            // corners become (99,5) and (99,80).
            topRight = new ResultPoint(image.width - 1, topLeft.y);
            bottomRight = new ResultPoint(image.width - 1, bottomLeft.y);
        }

        this.image = image;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // The bounds come from the matching corner pairs and are cut to int by truncation, so the
        // example gives minX 10, maxX 99, minY 5 and maxY 80.
        this.minX = (int) Math.min(topLeft.x, bottomLeft.x);
        this.maxX = (int) Math.max(topRight.x, bottomRight.x);
        this.minY = (int) Math.min(topLeft.y, topRight.y);
        this.maxY = (int) Math.max(bottomLeft.y, bottomRight.y);
    }

    public BoundingBox(BoundingBox boundingBox) {
        this.image = boundingBox.image;
        this.topLeft = boundingBox.topLeft;
        this.bottomLeft = boundingBox.bottomLeft;
        this.topRight = boundingBox.topRight;
        this.bottomRight = boundingBox.bottomRight;
        this.minX = boundingBox.minX;
        this.maxX = boundingBox.maxX;
        this.minY = boundingBox.minY;
        this.maxY = boundingBox.maxY;
    }
}
