package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Locates groups of start and stop guard patterns in a bit image. */
public final class FinderPatternLocator {

  /**
   * scanPatternRuns returns four points (top-left, top-right, bottom-left, bottom-right). These
   * tables place them in the eight-point group, so corner and side together fill slots 0 to 7 once
   * each.
   */
  public static final int[] cornerOrder = {0, 4, 1, 5};
  public static final int[] sideOrder   = {6, 2, 7, 3};

  /**
   * Relative run widths, starting with a run of set pixels. The corner pattern spans 17 units and
   * the side pattern 18.
   */
  public static final int[] cornerWidths = {8, 1, 1, 1, 1, 1, 1, 3};
  public static final int[] sideWidths = {7, 1, 1, 3, 1, 1, 1, 2, 1};

  /** Scans the image from the top for groups of guard patterns.
   *
   * @param multiple True if scanning should go on after the first group, false otherwise.
   * @param image The image to search.
   * @return The groups found, eight points each.
   */
  public static List<PatternPoint[]> findPatternGroups(final boolean multiple, final BitGrid image) {
    final List<PatternPoint[]> results = new ArrayList<>();

    int y = 0;
    while (true) {
      int x = 0;
      boolean multipleRetry = false;
      while (true) {
        final int imgHeight = image.height;
        if (y >= imgHeight) {
          return results;
        }
        final int imgWidth = image.width;
        final PatternPoint[] patterns = new PatternPoint[8];

        // -----------------------------------------------------------
        // try seek and verify the corner
        final PatternPoint[] corners = scanPatternRuns(image, imgHeight, imgWidth, y, x, cornerWidths);
        for (int i = 0; i < cornerOrder.length; i++) {
          patterns[cornerOrder[i]] = corners[i];
        }
        int sideY;
        // A corner match fills all four points or none, so slot 4 alone tells whether one was
        // found. The side search then starts at its top-right point.
        if (patterns[4] != null) {
          x = (int) patterns[4].x;
          sideY = (int) patterns[4].y;
        } else {
          sideY = y;
        }

        // ---------------------------------------------------------
        // look for the side pattern from the corner end
        final PatternPoint[] sides = scanPatternRuns(image, imgHeight, imgWidth, sideY, x, sideWidths);
        for (int i = 0; i < sideOrder.length; i++) {
          patterns[sideOrder[i]] = sides[i];
        }
        // -------
        // got something?
        if (patterns[0] == null && patterns[3] == null) {
          if (multipleRetry) {
            // continue below all groups found so far
            for (PatternPoint[] result : results) {
              if (result[1] != null) {
                y = (int) Math.max(y, result[1].y);
              }
              if (result[3] != null) {
                y = Math.max(y, (int) result[3].y);
              }
            }
            y += 5;
            break;
          }
          return results;
        }

        // add result
        results.add(patterns);
        if (!multiple) {
          return results;
        }
        // Slot 2 is null only when no side matched, which here means a corner did, so slot 4 is
        // set.
        if (patterns[2] != null) {
          x = (int) patterns[2].x;
          y = (int) patterns[2].y;
        } else {
          x = (int) patterns[4].x;
          y = (int) patterns[4].y;
        }
        multipleRetry = true;
      }
    }
  }

  /**
   * Steps down five rows at a time until a row matches, climbs back to the first matching row,
   * then follows the match downward. Returns four points, or all null when the tracked span is
   * under 10 rows.
   */
  public static PatternPoint[] scanPatternRuns(final BitGrid image, final int imgHeight, final int imgWidth,
      final int nextYOffset, final int nextXOffset, final int[] patterns) {
    int y = nextYOffset;
    final int x = nextXOffset;

    // ----------------------------
    // try seek the primary surface
    final PatternPoint[] result = new PatternPoint[4];
    boolean found = false;
    final int[] counters = new int[patterns.length];
    while (y < imgHeight) {
      int[] ab = findRunBounds(image, x, y, imgWidth, false, patterns, counters);
      // found
      if (ab != null) {
        found = true;
        // now go back up
        while (y > 0) {
          y --;
          int[] ab2 = findRunBounds(image, x, y, imgWidth, false, patterns, counters);
          if (ab2 == null) {
            y ++;
            break;
          }
          ab = ab2;
        }
        result[0] = new PatternPoint(ab[0], y);
        result[1] = new PatternPoint(ab[1], y);
        break;
      }
      // not found it
      y += 5;
    }
    int endY = y + 1;

    // ---------------------------
    // try find the 2nd surface
    if (found) {
      int[] ab = {(int) result[0].x, (int) result[1].x};
      int fail = 0;
      // A row continues the match when both ends lie within 4 pixels of the previous match. Up to
      // 26 consecutive rows may miss before tracking stops.
      for (; endY < imgHeight; endY++) {
        int[] next = findRunBounds(image, ab[0], endY, imgWidth, false, patterns, counters);
        if (next != null && Math.abs(ab[0] - next[0]) < 5 && Math.abs(ab[1] - next[1]) < 5) {
          ab = next;
          fail = 0;
        } else {
          if (fail > 25) {
            break;
          }
          fail ++;
        }
      }

      // Leaves endY on the last matched row, both after a break and at the image bottom.
      endY -= (fail + 1);
      result[2] = new PatternPoint(ab[0], endY);
      result[3] = new PatternPoint(ab[1], endY);
    } // got 1st surface

    if (endY - y < 10) {
      Arrays.fill(result, null);
    }

    return result;
  }


  /**
   * Takes an input start pixel and searches along the row
   * for a run of bars matching the given pattern.
   *
   * @return either null or the two enclosing pixels in a horizontal line
   */
  public static int[] findRunBounds(final BitGrid image, final int x, final int y, final int imgWidth,
      boolean dir, final int[] patterns, final int[] counters) {
    // fill counters
    Arrays.fill(counters, 0, counters.length, 0);
    // set up
    int counterI = 0;
    int forward = x;
    int mocks = 0;
    // step back over at most three set pixels
    while (image.getX(forward, y) && forward > 0) {
      if (mocks >= 3) {
        break;
      }
      mocks ++;
      forward --;
    }
    final int matchSize = patterns.length;
    int old = forward;

    // go forward
    for (; forward < imgWidth; forward++) {
      // counters[counterI] holds the current run; runs alternate between pixels unequal to dir and
      // pixels equal to it.
      if (image.getX(forward, y) != dir) {
        counters[counterI]++;
      } else {
        // -------------------
        // sub-pattern found
        if (counterI == matchSize - 1) {
          if (patternMatchVertical(counters, patterns, 0.80f) < 0.42f) {
            // The second value is the first pixel of the run after the match. At the row end
            // below, it is the last pixel of the row.
            return new int[]{old, forward};
          }
          // Dropping two runs keeps the first remaining run the same colour as the pattern's first
          // run, and old moves past their pixels.
          final int range = counters[0] + counters[1];
          old += range;
          // shift counters back
          final int newI = counterI - 1;
          System.arraycopy(counters, 2, counters, 0, newI);
          counters[newI] = 0;
          counters[counterI] = 0;
          // set up next
          counterI--;
        } else {
          counterI++;
        }

        counters[counterI] = 1;
        dir = !dir;
      }
    } // run over all pixels!
    // made it to the end?
    if (counterI == matchSize - 1 &&
        patternMatchVertical(counters, patterns, 0.80f) < 0.42f) {
      final int A00 = old;
      final int A01 = forward - 1;
      return new int[]{A00,A01};
    }
    return null;
  }

  /**
   * Compares the measured run widths with the expected pattern.
   *
   * @return the average variance, or positive infinity if a single run deviates too much
   */
  public static float patternMatchVertical(final int[] counters, final int[] pattern, final float maxIndividualVariance) {
    final int length = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < length; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    // Fewer pixels than pattern units gives infinity. For example, 34 pixels against the 17-unit
    // corner pattern give a unit width of 2 and a per-run limit of 1.6, so an 8-unit run measured
    // at 18 instead of 16 is rejected.
    if (total >= patternLength && patternLength != 0) {
      final float totalWidth = total;
      final float unitBarWidth = totalWidth / patternLength;
      final float maxVariance = maxIndividualVariance * unitBarWidth;
      float totalVariance = 0.0f;
      for (int i = 0; i < length; i++) {
        final int counter = counters[i];
        final float scaledPattern = pattern[i] * unitBarWidth;
        final float measured = counter;
        final float variance;
        if (measured > scaledPattern) {
          variance = measured - scaledPattern;
        } else {
          variance = scaledPattern - measured;
        }
        if (variance > maxVariance) {
          return Float.POSITIVE_INFINITY;
        }
        totalVariance += variance;
      }
      return totalVariance / totalWidth;
    }
    return Float.POSITIVE_INFINITY;
  }

}
