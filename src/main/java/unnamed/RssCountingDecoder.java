/*
 * Base for barcode decoders that keeps fixed-size scratch count and error arrays. It supplies
 * static helpers for matching a count pattern against a table, nudging the count with the largest
 * or smallest error, and testing whether four counts have finder proportions.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class RssCountingDecoder extends yu2 {
    /**
     * oddCounts and evenCounts each take half of dataCounts, four entries apiece.
     */
    public RssCountingDecoder() {
        this.finderCounts = new int[4];
        this.dataCounts = new int[8];
        this.oddErrors = new float[4];
        this.evenErrors = new float[4];
        this.oddCounts = new int[dataCounts.length / 2];
        this.evenCounts = new int[dataCounts.length / 2];
    }

    /**
     * Find the first pattern that matches the input pattern closely enough.
     *
     * @param pattern  the input pattern
     * @param patterns the database of patterns
     * @return the index of the matching pattern
     */
    public static int matchPattern(int[] pattern, int[][] patterns) throws NotFoundException {
        // The first index whose yu2.a score, with 0.45f passed as its limit, is below 0.2f wins,
        // so earlier table rows take precedence; no match throws ZXing's shared NotFoundException.
        int length = patterns.length;
        for (int i = 0; i < length; ++i) {
            float variance = yu2.a(pattern, patterns[i], 0.45f);
            if (variance < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public static void incrementMaxError(int[] counts, float[] errors) {
        int maxIndex = 0;
        float maxError = errors[0];
        int len = counts.length;
        // Strict comparison keeps the lowest index on ties, e.g. errors 0.1, 0.3, 0.3, 0.2 bump
        // counts[1]; errors must be at least as long as counts.
        for (int i = 1; i < len; ++i) {
            if (errors[i] > maxError) {
                maxError = errors[i];
                maxIndex = i;
            }
        }
        counts[maxIndex]++;
    }

    /**
     * Mirrors incrementMaxError: the first entry with the smallest error loses one count.
     */
    public static void decrementMinError(int[] counts, float[] errors) {
        int minIndex = 0;
        float minError = errors[0];
        int len = counts.length;
        for (int i = 1; i < len; ++i) {
            if (errors[i] < minError) {
                minError = errors[i];
                minIndex = i;
            }
        }
        counts[minIndex]--;
    }

    public static boolean isFinderRatio(int[] counts) {
        final int sideCount = counts[0] + counts[1];
        // The first two counts must make up between 0.7916667 and 25/28 of the total, and the
        // largest count must be under ten times the smallest. E.g. 8, 3, 1, 1 gives 11/13 ≈ 0.846
        // and 8 < 10, so the result is true. All-zero counts give NaN, which fails the range test.
        final float ratio = (float) (sideCount) / (sideCount + counts[2] + counts[3]);
        if (ratio >= 0.7916667f && ratio <= (float) 25 / (float) 28) {
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int each : counts) {
                if (each > max) {
                    max = each;
                }
                if (each < min) {
                    min = each;
                }
            }
            if (max < 10 * min) {
                return true;
            }
        }
        return false;
    }

    public final int[] finderCounts;
    public final int[] dataCounts;
    public final float[] oddErrors;
    public final float[] evenErrors;
    public final int[] oddCounts;
    public final int[] evenCounts;
}
