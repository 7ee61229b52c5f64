/*
 * Locates a square pattern in a BitGrid near an expected position and estimates its module size.
 * findFinderPattern scans a window around the given centre, row by row, for a white-black-white
 * run that passes FinderPatternFinder2's ratio test, and returns the first centre it confirms.
 * estimateModuleSize measures black-white-black runs between two pattern centres with
 * crossCheckVertical. That method combines two Bresenham walks from countTransitions, one toward
 * the other point and one mirrored away from it.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public class QrDetector {

    public final BitGrid image;

    public PointFoundCallback resultPointCallback;

    public QrDetector(BitGrid image) {
        this.image = image;
    }

    /**
     * Each crossCheckVertical length is treated as 7 modules wide. One valid length is divided by
     * 7, and two are averaged by dividing their sum by 14; for example, 70 and 84 give 11. If both
     * lengths are NaN, the result is NaN.
     */
    public final float estimateModuleSize(ScanPoint pattern, ScanPoint otherPattern) {
        float vertLength = this.crossCheckVertical((int)pattern.x, (int)pattern.y, (int)otherPattern.x, (int)otherPattern.y);
        float horizLength = this.crossCheckVertical((int)otherPattern.x, (int)otherPattern.y, (int)pattern.x, (int)pattern.y);
        if (Float.isNaN(vertLength))
            return horizLength / 7f;
        if (Float.isNaN(horizLength)) {
            return vertLength / 7f;
        }
        return (vertLength + horizLength) / 14.0f;
    }

    // Measures the black-white-black run towards the second point and in the opposite direction
    public final float crossCheckVertical(int fromX, int fromY, int toX, int toY) {
        float result = countTransitions(fromX, fromY, toX, toY);

        // The mirrored end point is clipped to the image, and scale records how much of the
        // mirrored step still fits. Example: fromX 10 and toX 30 mirror to -10, so scale = 10 / 20
        // = 0.5 and the x end becomes 0.
        float scale;
        int otherToCentreX = fromX - (toX - fromX);
        if (otherToCentreX < 0) {
            scale = (float) fromX / (fromX - otherToCentreX);
            otherToCentreX = 0;
        } else if (otherToCentreX >= image.width) {
            scale = (float) (image.width - 1 - fromX) / (otherToCentreX - fromX);
            otherToCentreX = image.width - 1;
        } else {
            scale = 1.0f;
        }
        float startY = fromY;
        // The y end is projected using the x scale and then clipped in the same way. When it falls
        // below 0, otherToCentreY stays 0.
        int projectedY = (int) (startY - (toY - fromY) * scale);
        int otherToCentreY = 0;
        float scaleY;
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY);
        } else if (projectedY >= image.height) {
            scaleY = (float) (image.height - 1 - fromY) / (projectedY - fromY);
            otherToCentreY = image.height - 1;
        } else {
            otherToCentreY = projectedY;
            scaleY = 1.0f;
        }

        // The x end is shrunk by scaleY, and 1 is subtracted because the two walks share the start
        // pixel.
        return countTransitions(fromX, fromY, (int) ((otherToCentreX - fromX) * scaleY + fromX), otherToCentreY) + result - 1.0f;
    }

    public final float countTransitions(int fromX, int fromY, int toX, int toY) {
        // For lines steeper than 45 degrees, the coordinates are swapped so the loop always steps
        // along the longer axis. realX and realY swap them back for each pixel lookup.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int lengthVar;

            lengthVar = fromX;
            fromX = fromY;
            fromY = lengthVar;

            lengthVar = toX;
            toX = toY;
            toY = lengthVar;
        }

        int length = Math.abs(toX - fromX);
        int dLength = Math.abs(toY - fromY);
        int lengthSum = -length / 2;
        int yStep = fromX < toX ? 1 : -1;
        int xStep = fromY < toY ? 1 : -1;
        // 0: first black run, 1: white run, 2: second black run
        int state = 0;
        int nextC = toX + yStep;
        for (int x = fromX, y = fromY; x != nextC; x += yStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // The comparison flips with the state: states 0 and 2 advance on a white pixel, state
            // 1 on a black one. A white pixel in state 2 ends the second black run, and the
            // distance to that pixel is returned.
            if ((state == 1) == image.isSet(realX, realY)) {
                if (state == 2) {
                    return Analytics.distance(x, y, fromX, fromY);
                }
                state++;
            }
            lengthSum += dLength;
            if (lengthSum <= 0) continue;
            if (y == toY) break;
            y += xStep;
            lengthSum -= length;
        }
        // If the line ends while still inside the second black run, the length to the end point is
        // returned. Fewer completed runs give NaN.
        if (state == 2) {
            return Analytics.distance(nextC, toY, fromX, fromY);
        }
        return Float.NaN;
    }

    public final PointF3 findFinderPattern(float moduleSize, int centerX, int centerY, float allowanceFactor) throws NotFoundException {
        // The window spans allowanceFactor module sizes on each side, clipped to the image, and
        // must be at least 3 module sizes wide and high. For example, moduleSize 4,
        // allowanceFactor 5 and centerX 10 give left 0 and a width of up to 30, above the minimum
        // of 12.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, centerX - allowance);
        int searchWidth = Math.min(this.image.width - 1, centerX + allowance) - left;
        float minSize = 3.0f * moduleSize;
        if (searchWidth < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int top = Math.max(0, centerY - allowance);
        int searchHeight = Math.min(this.image.height - 1, centerY + allowance) - top;
        if (searchHeight < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        FinderPatternFinder2 finderPatternFinder = new FinderPatternFinder2(this.image, left, top, searchWidth, searchHeight, moduleSize, this.resultPointCallback);
        int start = finderPatternFinder.startX;
        int height = finderPatternFinder.maxHeight;
        int end = finderPatternFinder.maxWidth + start;
        int middleI = height / 2 + finderPatternFinder.startY;
        int[] crossCheckStateCount = new int[3];
        int y;
        int iX;
        for (int iGen = 0; iGen < height; iGen++) {
            // Search rows alternately below and above the middle
            int i6 = (iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2);
            y = middleI + i6;
            crossCheckStateCount[0] = 0;
            crossCheckStateCount[1] = 0;
            crossCheckStateCount[2] = 0;
            iX = start;
            // Leading white pixels are skipped, so the first black pixel moves the state from 0 to
            // 1 with count 0 still zero. Counts 0, 1 and 2 then hold the white, black and white
            // run lengths.
            while (iX < end && !finderPatternFinder.image.isSet(iX, y)) {
                iX++;
            }
            int currentState = 0;
            while (iX < end) {
                if (finderPatternFinder.image.isSet(iX, y)) {
                    if (currentState == 1) {
                        crossCheckStateCount[1] = crossCheckStateCount[1] + 1;
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white run completes a triple. If the
                        // triple fails the ratio test or the probe, the trailing white becomes the
                        // new leading white and counting resumes on the new black run.
                        if (finderPatternFinder.isRatioValid(crossCheckStateCount)) {
                            PointF3 pointF = finderPatternFinder.probePatternCenter(crossCheckStateCount, y, iX);
                            if (pointF != null) {
                                return pointF;
                            }
                        }
                        crossCheckStateCount[0] = crossCheckStateCount[2];
                        crossCheckStateCount[1] = 1;
                        crossCheckStateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        crossCheckStateCount[currentState] = crossCheckStateCount[currentState] + 1;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    crossCheckStateCount[currentState] = crossCheckStateCount[currentState] + 1;
                }
                iX++;
            }

            // A triple still open at the window's right edge is tested using end as its position.
            if(finderPatternFinder.isRatioValid(crossCheckStateCount)){
                PointF3 probedPattern = finderPatternFinder.probePatternCenter(crossCheckStateCount, y, end);
                if(probedPattern != null) return probedPattern;
            }
        }
        // When no centre is confirmed, the first stored candidate is returned, and an empty
        // candidate list throws NotFoundException.
        if (finderPatternFinder.possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return finderPatternFinder.possibleCenters.get(0);
    }
}
