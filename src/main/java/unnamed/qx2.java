/*
 * Checks a candidate pattern center found on a row by scanning the column through it, and keeps
 * the candidates it has seen. A vertical run pattern that matches the horizontal one by size and
 * ratio becomes a candidate. A repeat near a stored candidate returns the averaged point; a new
 * one is stored in b, reported to i, and the method returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class qx2 {

    public final xs2 a;
    public final List<px2> b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float g;
    public final int[] h;
    public final js2 i;

    public qx2(xs2 image,
               int startX, int startY,
               int width, int height,
               float moduleSize,
               js2 resultPointCallback) {
        this.a = image;
        // Candidates confirmed once, kept across calls; the capacity of 5 only sizes the initial
        // array.
        this.b = new ArrayList<>(5);
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
        this.g = moduleSize;
        // Scratch counts reused by each vertical check, zeroed at its start.
        this.h = new int[3];
        this.i = resultPointCallback;
    }

    public static float a(int[] stateCount, int end) {
        // Centre of the middle run when end is the index just past the third run: counts [2,4,2]
        // with end 20 give 20 - 2 - 2 = 16.0.
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    public final boolean a(int[] stateCount) {
        float moduleSize = this.g;
        // Each of the three runs must be within half a module: with a size of 4, a run of 5 passes
        // and a run of 6 fails.
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    public final px2 a(int[] stateCount, int startI, int endJ) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJFloat = a(stateCount, endJ);
        int x = (int) centerJFloat;
        int maxCount = stateCount[1] * 2;
        final xs2 image = this.a;
        // Exclusive upper bound for row indices in the downward scan.
        int maxI = image.b;
        int[] stateCount2 = this.h;
        stateCount2[0] = 0;
        stateCount2[1] = 0;
        stateCount2[2] = 0;
        float centerI = Float.NaN;
        // Start counting up from center
        int i = startI;
        // Each loop stops one step past maxCount at most, and the checks that follow reject that
        // overshoot.
        while (i >= 0 && image.b(x, i) && stateCount2[1] <= maxCount) {
            stateCount2[1]++;
            i--;
        }
        if (i >= 0 && stateCount2[1] <= maxCount) {
            while (i >= 0 && !image.b(x, i) && stateCount2[0] <= maxCount) {
                stateCount2[0]++;
                i--;
            }
            if (stateCount2[0] <= maxCount) {
                // Now also count down from center
                i = startI + 1;
                while (i < maxI && image.b(x, i) && stateCount2[1] <= maxCount) {
                    stateCount2[1]++;
                    i++;
                }
                // A middle run that reaches maxI has no run below it, so the check fails.
                if (i != maxI && stateCount2[1] <= maxCount) {
                    while (i < maxI && !image.b(x, i) && stateCount2[2] <= maxCount) {
                        stateCount2[2]++;
                        i++;
                    }
                    // The vertical total must be within 40% of the horizontal total: for a total
                    // of 12, the difference must stay below 4.8.
                    if (stateCount2[2] <= maxCount && 5 * Math.abs(stateCount2[0] + stateCount2[1] + stateCount2[2] - stateCountTotal) < 2 * stateCountTotal && a(stateCount2)) {
                        centerI = a(stateCount2, i);
                    }
                }
            }
        }
        if (!Float.isNaN(centerI)) {
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (px2 center : this.b) {
                boolean aboutEquals;
                // A match needs both coordinates within one estimated module of a stored point and
                // a size difference of at most 1 or at most that point's size.
                if (Math.abs(centerI - center.b) <= estimatedModuleSize && Math.abs(centerJFloat - center.a) <= estimatedModuleSize) {
                    float sizeDiff = Math.abs(estimatedModuleSize - center.c);
                    aboutEquals = sizeDiff <= 1.0f || sizeDiff <= center.c;
                } else {
                    aboutEquals = false;
                }
                if (aboutEquals) {
                    // merge with the already found center
                    float combinedX = (center.a + centerJFloat) / 2.0f;
                    float combinedY = (center.b + centerI) / 2.0f;
                    float combinedSize = (center.c + estimatedModuleSize) / 2.0f;
                    // The averaged point is returned without being stored, so only a second
                    // sighting yields a non-null result.
                    return new px2(combinedX, combinedY, combinedSize);
                }
            }
            // Hadn't found this before; save it
            px2 point = new px2(centerJFloat, centerI, estimatedModuleSize);
            this.b.add(point);
            js2 resultPointCallback = this.i;
            if (resultPointCallback != null) {
                resultPointCallback.a(point);
            }
        }
        // Null means the check failed or the centre was recorded for the first time.
        return null;
    }
}
