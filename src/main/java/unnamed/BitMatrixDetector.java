/*
 * Wraps a BitMatrix together with a RectangleDetector centred on it, so construction can fail with
 * NotFoundException. The other members are geometry helpers that do not call each other: a bounds
 * check, a one-unit step away from a centre, a point a fraction of the way toward another point,
 * and a count of colour changes sampled along a line in the image.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

public final class BitMatrixDetector {

    public final RectangleDetector alignmentFinder;
    public final BitMatrix image;

    public BitMatrixDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        // The centre uses integer division, so a 101x80 image gives a centre of (50, 40).
        alignmentFinder =
            new RectangleDetector(image, 10, image.width / 2, image.height / 2);
    }

    public final boolean isInside(ResultPoint point) {
        float x = point.x;
        float y = point.y;
        return x >= 0 &&
                x < image.width &&
                y > 0 &&
                y < image.height;
    }

    public static ResultPoint moveOutward(ResultPoint point, float centerX, float centerY) {
        float x = point.x;
        float y = point.y;
        // Each axis moves one unit away from the centre, and a coordinate equal to the centre
        // moves +1. For example, (5, 9) with centre (5, 5) becomes (6, 10).
        return new ResultPoint(x < centerX ? x - 1 : x + 1, y < centerY ? y - 1 : y + 1);
    }

    public static ResultPoint pointBetween(ResultPoint point, ResultPoint to, int steps) {
        float fromX = point.x;
        float fromY = point.y;

        float toX = to.x;
        float toY = to.y;
        // Moves 1/(steps+1) of the way, so (0,0) toward (10,20) with steps 4 gives (2,4). Since
        // this is float division, steps of -1 yields infinite or NaN coordinates rather than an
        // exception.
        return new ResultPoint(fromX + (toX - fromX) / (steps + 1),
            fromY + (toY - fromY) / (steps + 1));
    }

    // Counts black/white changes along the line between two points (Bresenham walk)
    public final int countTransitions(ResultPoint from, ResultPoint to) {
        // The int casts truncate toward zero, so 3.9 samples pixel 3.
        int fromX = (int) from.x;
        int fromY = (int) from.y;

        int toX = (int) to.x;
        int toY = (int) to.y;
        // When the line is steep, the axes are swapped so that the loop always walks the longer
        // axis one pixel per iteration. Each image.get swaps them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at -dx/2 makes the minor axis step near the midpoint of each run
        // rather than at its start.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;

        int transitions = 0;
        // The colour is seeded from the start pixel, so sampling that same pixel on the first
        // iteration never counts as a transition.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        // The walk stops before reaching toX, so the end pixel is never sampled. Identical
        // endpoints return 0.
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }

            error += dy;
            if (error > 0) {
                // Once the minor axis already sits at its target, a further step ends the walk
                // early instead of overshooting.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }

}
