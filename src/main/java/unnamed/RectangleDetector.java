/*
 * Finds the four corners of a black region in a BitMatrix, starting from a square around a given
 * point. The constructor fixes the starting box and rejects it if any side lies outside the image.
 * detect widens the box one side at a time until each side has touched black and then come clear
 * of it. It then walks diagonals inward from each corner of the final box to find the nearest
 * black pixel, and centerEdges shifts the four hits by CORR. Hitting the image edge, or a corner
 * diagonal that finds no black pixel, ends in NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

public final class RectangleDetector {

    /**
     * Offset in pixels that centerEdges adds to or subtracts from each corner coordinate.
     */
    private static final int CORR = 1;

    public final BitMatrix image;
    public final int height;
    public final int width;
    /**
     * The four bounds of the starting box are inclusive pixel positions; detect copies them into
     * locals and widens only the copies, so detect can be called more than once.
     */
    public final int leftInit;
    public final int rightInit;
    public final int downInit;
    public final int upInit;

    /**
     * @param image barcode image to decode
     * @throws NotFoundException if the initial rectangle does not fit inside the image
     */
    public RectangleDetector(BitMatrix image,
                             int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        height = image.height;
        width = image.width;
        // Integer division means an initSize of 10 or 11 both give halfsize 5, so x 50, y 40
        // yields columns 45 to 55 and rows 35 to 45.
        int halfsize = initSize / 2;
        leftInit = x - halfsize;
        rightInit = x + halfsize;
        upInit = y - halfsize;
        downInit = y + halfsize;
        // Each bound must be a valid index; with an image 100 pixels wide, a rightInit of 100
        // already fails.
        if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Grows the initial rectangle until all of its borders are white, then returns
     * its four corner points.
     */
    public ResultPoint[] detect() throws NotFoundException {
        int left = leftInit;
        int right = rightInit;
        int up = upInit;
        int down = downInit;
        boolean sizeExceeded = false;
        // Starts true so the outer loop runs at least once; each pass resets it, and it is set
        // again only when some side grows because its border held black.
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;
        // The pass repeats because widening one side lengthens the segments the other sides test,
        // and it ends once a full pass grows no side for black.
        while (aBlackPointFoundOnBorder) {
            aBlackPointFoundOnBorder = false;
            // Right
            boolean rightBorderNotWhite = true;
            // Before any black is seen on this side, the border moves outward even when it is
            // white, searching for the region; after that it moves only while the border column
            // still holds black, and the first all-white column stops it.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = containsBlackPoint(up, down, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                }
                else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }
            // Reaching the image edge on any side means the region could not be enclosed, so
            // sizeExceeded leads to the final NotFoundException.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }
            // Bottom
            boolean bottomBorderNotWhite = true;
            // Same rule as the right side, but on rows; the row span uses left and right as
            // already widened in this pass.
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && down < height) {
                bottomBorderNotWhite = containsBlackPoint(left, right, down, true);
                if (bottomBorderNotWhite) {
                    down++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                }
                else if (!atLeastOneBlackPointFoundOnBottom) {
                    down++;
                }
            }
            if (down >= height) {
                sizeExceeded = true;
                break;
            }
            // Left
            boolean leftBorderNotWhite = true;
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = containsBlackPoint(up, down, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                }
                else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            // Top
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && up >= 0) {
                topBorderNotWhite = containsBlackPoint(left, right, up, true);
                if (topBorderNotWhite) {
                    up--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                }
                else if (!atLeastOneBlackPointFoundOnTop) {
                    up--;
                }
            }
            if (up < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (!sizeExceeded) {
            // maxSize comes from the width alone and bounds all four diagonal searches.
            int maxSize = right - left;

            ResultPoint z = null;
            for (int i = 1; i < maxSize; i++) {
                // Each step tests a diagonal from (left, down - i) to (left + i, down) across the
                // bottom-left corner, one pixel further inward per i, so z is the first black
                // pixel found nearest that corner.
                z = findBlackPoint(left, down - i, left + i, down);
                if (z != null) {
                    break;
                }
            }

            if (z == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint t = null;
            //go up right
            for (int i = 1; i < maxSize; i++) {
                // The same search at the top-left corner, on diagonals from (left, up + i) to
                // (left + i, up).
                t = findBlackPoint(left, up + i, left + i, up);
                if (t != null) {
                    break;
                }
            }
            if (t == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint x = null;
            //go up left
            for (int i = 1; i < maxSize; i++) {
                // Top-right corner, on diagonals from (right, up + i) to (right - i, up).
                x = findBlackPoint(right, up + i, right - i, up);
                if (x != null) {
                    break;
                }
            }
            if (x == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint y = null;
            //go down left
            for (int i = 1; i < maxSize; i++) {
                // Bottom-right corner, on diagonals from (right, down - i) to (right - i, down).
                y = findBlackPoint(right, down - i, right - i, down);
                if (y != null) {
                    break;
                }
            }
            if (y == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // The points are passed as y, z, x, t, which is bottom-right, bottom-left, top-right
            // and top-left.
            return centerEdges(y, z, x, t);

        }

        // Reached only when some side hit the image edge during expansion.
        throw NotFoundException.getNotFoundInstance();

    }

    private ResultPoint findBlackPoint(float startX, float startY, float endX, float endY) {
        // The sample count is the segment length rounded by GeometryUtils.round; the start point
        // is sampled first, the end point is never sampled, and a rounded length of 0 samples
        // nothing and returns null.
        int distance = GeometryUtils.round(GeometryUtils.distance(startX, startY, endX, endY));
        float xStep = (endX - startX) / distance;
        float yStep = (endY - startY) / distance;
        for (int i = 0; i < distance; i++) {
            // Each sample position is rounded so that the walk lands on whole pixels.
            int x = GeometryUtils.round(startX + xStep * i);
            int y = GeometryUtils.round(startY + yStep * i);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

    /**
     * Returns t, z, x, y in that order, each shifted by CORR in x and y, with signs chosen by
     * whether y lies in the left half: with width 100 and y.x 40, t becomes (t.x - 1, t.y + 1),
     * but with y.x 60 it becomes (t.x + 1, t.y + 1).
     */
    private ResultPoint[] centerEdges(ResultPoint y, ResultPoint z,
                                      ResultPoint x, ResultPoint t) {
        //
        //       t            x
        //
        //
        //
        //       z            y
        if (y.x < width / 2.0f) {
            return new ResultPoint[]{
                    new ResultPoint(t.x - CORR, t.y + CORR),
                    new ResultPoint(z.x + CORR, z.y + CORR),
                    new ResultPoint(x.x - CORR, x.y - CORR),
                    new ResultPoint(y.x + CORR, y.y - CORR)

            };
        }
        else {
            return new ResultPoint[]{
                    new ResultPoint(t.x + CORR, t.y + CORR),
                    new ResultPoint(z.x + CORR, z.y - CORR),
                    new ResultPoint(x.x - CORR, x.y + CORR),
                    new ResultPoint(y.x - CORR, y.y - CORR)
            };
        }

    }

    /**
     * Returns whether the segment from {@code a} to {@code b} at the {@code fixed}
     * row (horizontal) or column (vertical) contains a black pixel.
     */
    private boolean containsBlackPoint(int a, int b, int fixed, boolean horizontal) {
        // Both ends of the span a to b are inclusive, and the image is indexed as get(column,
        // row).
        if (horizontal) {
            for (int x = a; x <= b; x++) {
                if (image.get(x, fixed)) {
                    return true;
                }
            }
        }
        else {
            for (int y = a; y <= b; y++) {
                if (image.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

}
