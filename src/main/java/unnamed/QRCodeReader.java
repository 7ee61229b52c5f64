package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * This implementation can detect and decode a QR Code in an image.
 */
public class QRCodeReader implements BarcodeReader {

  /**
   * Shared empty array reported as the result points for pure-barcode decodes, where no finder
   * patterns are located.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final QrDecoder decoder = new QrDecoder();

  /**
   * With PURE_BARCODE the black matrix is taken to hold only an unrotated, square code and is
   * sampled directly. Otherwise finder patterns are located and the grid is sampled through a
   * perspective transform. Every failure to locate a code throws NotFoundException.
   */
  @Override
  public final BarcodeScanResult decode(BinaryBitmap binaryBitmap, Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {

    DecoderResult decoderResult;
    ResultPoint[] points;
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = binaryBitmap.getBlackMatrix();
      int[] leftTopOnBitUnchecked = bits.getTopLeftOnBit();
      int[] bottomRightOnBitUnchecked = bits.getBottomRightOnBit();
      if (leftTopOnBitUnchecked == null || bottomRightOnBitUnchecked == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Estimate the module size by walking diagonally from the top-left on-bit
      // until the fifth color transition
      int height = bits.height;
      int width = bits.width;
      int diagonalX = leftTopOnBitUnchecked[0];
      int diagonalY = leftTopOnBitUnchecked[1];
      boolean inBlack = true;
      int transitions = 0;
      // Starting on the black top-left corner, the diagonal crosses the finder rings black, white,
      // black centre, white, black. The fifth transition is the step into the white just past the
      // pattern, which is 7 modules wide.
      while (diagonalX < width && diagonalY < height) {
        if (inBlack != bits.get(diagonalX, diagonalY)) {
          if (++transitions == 5) {
            break;
          }
          inBlack = !inBlack;
        }
        diagonalX++;
        diagonalY++;
      }
      // Reaching the image edge before the fifth transition means no complete finder pattern lay
      // on the diagonal.
      if (diagonalX == width || diagonalY == height) {
        throw NotFoundException.getNotFoundInstance();
      }
      // For example, 35 pixels to the fifth transition gives a module size of 5.0.
      float moduleSize = (diagonalX - leftTopOnBitUnchecked[0]) / 7.0f;

      int top = leftTopOnBitUnchecked[1];
      int bottom = bottomRightOnBitUnchecked[1];
      int left = leftTopOnBitUnchecked[0];
      int right = bottomRightOnBitUnchecked[0];
      if (left >= right || top >= bottom) {
        throw NotFoundException.getNotFoundInstance();
      }
      if (bottom - top != right - left) {
        // Assume it's a square, so use height as the width
        right = left + (bottom - top);
        if (right >= bits.width) {
          // Abort if that would not make sense -- off image
          throw NotFoundException.getNotFoundInstance();
        }
      }

      // Bounds are inclusive, hence the +1. For example, 105 pixels at module size 5 gives 21
      // modules.
      int matrixWidth = Math.round((right - left + 1) / moduleSize);
      int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      if (matrixHeight != matrixWidth) {
        // Only possibly decode square regions
        throw NotFoundException.getNotFoundInstance();
      }

      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module.
      int nudge = (int) (moduleSize / 2.0f);
      // The nudge is truncated to whole pixels, so a module size of 5 gives a nudge of 2.
      top += nudge;
      left += nudge;

      // But careful that this does not sample off the edge
      // This is positive by how much the inner x loop below would be too large
      int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
      if (nudgedTooFarRight > 0) {
        if (nudgedTooFarRight > nudge) {
          // Neither way fits; abort
          throw NotFoundException.getNotFoundInstance();
        }
        // The shift back is never larger than the nudge, so the first sample column stays inside
        // the bounding box.
        left -= nudgedTooFarRight;
      }
      // See logic above
      int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
      if (nudgedTooFarDown > 0) {
        if (nudgedTooFarDown > nudge) {
          // Neither way fits; abort
          throw NotFoundException.getNotFoundInstance();
        }
        top -= nudgedTooFarDown;
      }

      // Now just read off the bits
      BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
      // One pixel is sampled per module, at offset y*moduleSize down and x*moduleSize across from
      // the nudged corner.
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = top + (int) (y * moduleSize);
        for (int x = 0; x < matrixWidth; x++) {
          if (bits.get(left + (int) (x * moduleSize), iOffset)) {
            bits2.set(x, y);
          }
        }
      }
      decoderResult = decoder.decode(bits2, hints);
      points = NO_POINTS;
    } else {
      QrDetector detector = new QrDetector(binaryBitmap.getBlackMatrix());
      detector.resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      FinderPatternFinder finder = new FinderPatternFinder(detector.image, detector.resultPointCallback);
      boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      BitMatrix image = finder.a;
      int maxI = image.height;
      int maxJ = image.width;

      // Rows to skip between scans, proportional to the image height; when trying harder,
      // use the minimum skip.
      int iSkip = (3 * maxI) / (4 * 97);
      // For example, a 776-row image gives 3*776/388 = 6. Small images and TRY_HARDER both fall
      // back to a step of 3.
      if (iSkip < 3 || tryHarder) {
        iSkip = 3;
      }
      // Run lengths of the five black/white modules seen so far
      int[] stateCount = new int[5];
      boolean done = false;
      for (int i = iSkip - 1; i < maxI && !done; i += iSkip) {
        // Get a row of black/white values
        finder.a(stateCount);
        int currentState = 0;
    
        // Even states count black runs and odd states count white runs. A white pixel that arrives
        // while in state 4 completes a black/white/black/white/black run.
        for (int j = 0; j < maxJ; j++) {
          if (finder.a.get(j, i)) {
            // Black pixel
            if ((currentState & 1) == 1) { // Counting white pixels
              currentState++;
            }
            stateCount[currentState]++;
          } else { // White pixel
            if ((currentState & 1) == 0) { // Counting black pixels
              if (currentState == 4) { // A winner?
                if (FinderPatternFinder.c(stateCount)) { // Yes
                  boolean confirmed = finder.a(stateCount, i, j);
                  if (confirmed) {
                    // Start examining every other line.
                    iSkip = 2;
                    if (finder.c) {
                      done = finder.b();
                    } else {
                      int rightSkip = 0;
                      if (finder.b.size() > 1) {
                        ResultPoint firstConfirmedCenter = null;
                        for (WeightedPoint center : finder.b) {
                          if (center.priority >= 2) {
                            if (firstConfirmedCenter == null) {
                              firstConfirmedCenter = center;
                            } else {
                              // We have two confirmed centers; skip down by half the
                              // difference between their x and y distances.
                              finder.c = true;
                              // The cast applies before the halving. For example, |dx| 101.6 and
                              // |dy| 20.2 give (int) 81.4 = 81, and then 40.
                              rightSkip = (int) (Math.abs(firstConfirmedCenter.x - center.x) -
                                  Math.abs(firstConfirmedCenter.y - center.y)) / 2;
                              break;
                            }
                          }
                        }
                      }
                      // iSkip is subtracted because the row loop adds it back. Setting j to the
                      // last column ends the current row.
                      if (rightSkip > stateCount[2]) {
                        // Skip down and jump to the end of the row
                        i += rightSkip - stateCount[2] - iSkip;
                        j = maxJ - 1;
                      }
                    }
                    finder.a(stateCount);
                    currentState = 0;
                  } else {
                    finder.b(stateCount);
                    currentState = 3;
                  }
                } else { // No, shift counts back by two
                  finder.b(stateCount);
                  currentState = 3;
                }
              } else {
                stateCount[++currentState]++;
              }
            } else { // Counting white pixels
              stateCount[currentState]++;
            }
          }
        }
        // A run still open at the row end is checked at column maxJ, so a pattern touching the
        // right edge is not lost.
        if (FinderPatternFinder.c(stateCount)) {
          boolean confirmed = finder.a(stateCount, i, maxJ);
          if (confirmed) {
            iSkip = stateCount[0];
            if (finder.c) {
              // Found a third one
              done = finder.b();
            }
          }
        }
      }

      // Fewer than three candidates cannot supply the three finder corners.
      if (finder.b.size() < 3) {
        throw NotFoundException.getNotFoundInstance();
      }

      Collections.sort(finder.b, FinderPatternFinder.f);

      // Pick the three centers whose squared side lengths best fit a right isosceles triangle
      double[] squareDistSideCandidates = new double[3];
      // In a right isosceles triangle with leg L, the squared sides are L², L² and 2L², so both
      // ratios are zero. For example, sides 100, 100 and 141.4 give 10000, 10000 and 20000, for a
      // total of 0.
      WeightedPoint[] bestThreePoints = new WeightedPoint[3];
      double bestTotalPointRatio = Double.MAX_VALUE;

      for (int i = 0; i < finder.b.size() - 2; i++) {
        WeightedPoint pointA = finder.b.get(i);
        float pointAWeight = pointA.weight;

        for (int j = i + 1; j < finder.b.size() - 1; j++) {
          WeightedPoint pointB = finder.b.get(j);
          double squareDistAb = FinderPatternFinder.a(pointA, pointB);

          for (int k = j + 1; k < finder.b.size(); k++) {
            WeightedPoint pointC = finder.b.get(k);
            // If every triple is skipped by this weight test, the best ratio stays at MAX_VALUE
            // and detection fails below.
            if (pointC.weight > 1.4f * pointAWeight) { continue; }
            squareDistSideCandidates[0] = squareDistAb;
            squareDistSideCandidates[1] = FinderPatternFinder.a(pointB, pointC);
            squareDistSideCandidates[2] = FinderPatternFinder.a(pointA, pointC);
            Arrays.sort(squareDistSideCandidates);
            double sq0 = squareDistSideCandidates[0];
            double sq1 = squareDistSideCandidates[1];
            double sq2 = squareDistSideCandidates[2];
            double symmetryRatio = Math.abs(sq2 - 2.0 * sq1);
            double triangleRatio = Math.abs(sq2 - 2.0 * sq0);
            double totalPointRatio = symmetryRatio + triangleRatio;
            if (totalPointRatio < bestTotalPointRatio) {
              bestThreePoints[0] = pointA;
              bestThreePoints[1] = pointB;
              bestThreePoints[2] = pointC;
              bestTotalPointRatio = totalPointRatio;
            }
          }
        }
      }

      if (bestTotalPointRatio == Double.MAX_VALUE) {
        throw NotFoundException.getNotFoundInstance();
      }

      // (one end of the longest side, vertex opposite the longest side, other end)
      WeightedPoint longestSidesA, centreTopRight, longestSidesB;

      // The vertex opposite the longest side is the top left one
      float side01 = ResultPoint.distance(bestThreePoints[0], bestThreePoints[1]);
      float side12 = ResultPoint.distance(bestThreePoints[1], bestThreePoints[2]);
      float side02 = ResultPoint.distance(bestThreePoints[0], bestThreePoints[2]);

      if ((side12 >= side01) && (side12 >= side02)) {
        centreTopRight = bestThreePoints[0];
        longestSidesA = bestThreePoints[1];
        longestSidesB = bestThreePoints[2];
      } else if ((side02 >= side12) && (side02 >= side01)) {
        centreTopRight = bestThreePoints[1];
        longestSidesA = bestThreePoints[0];
        longestSidesB = bestThreePoints[2];
      } else {
        centreTopRight = bestThreePoints[2];
        longestSidesA = bestThreePoints[0];
        longestSidesB = bestThreePoints[1];
      }

      // Use cross product to figure out which of A/B is bottom left and which is top right
      float dAx = centreTopRight.x;
      float dAy = centreTopRight.y;
      float x1 = longestSidesA.x - dAx;
      float y1 = longestSidesA.y - dAy;
      float x2 = longestSidesB.x - dAx;
      float y2 = longestSidesB.y - dAy;
      // The sign of the cross product's z gives the turn direction in image coordinates. After the
      // swap, longestSidesA is the point reported as bottom-left.
      float crossProductZ = x2 * y1 - x1 * y2;
      if (crossProductZ < 0.0f) {
        WeightedPoint temp = longestSidesB;
        longestSidesB = longestSidesA;
        longestSidesA = temp;
      }

      // This order (bottom-left, top-left, top-right) is also the order of the reported result
      // points.
      bestThreePoints[0] = longestSidesA;
      bestThreePoints[1] = centreTopRight;
      bestThreePoints[2] = longestSidesB;

      ResultPoint bottomLeft = bestThreePoints[0];
      ResultPoint topLeft = bestThreePoints[1];
      ResultPoint topRight = bestThreePoints[2];

      float sampleSizeTopRight = detector.estimateModuleSize(topLeft, topRight);
      float sampleSizeDownLeft = detector.estimateModuleSize(topLeft, bottomLeft);
      // The two module-size estimates are averaged. Below one pixel per module the grid cannot be
      // sampled.
      float sampleSize = (sampleSizeTopRight + sampleSizeDownLeft) / 2.0f;
      if (sampleSize < 1.0f) {
        throw NotFoundException.getNotFoundInstance();
      }

      int dimensionTopRight = Analytics.round(Analytics.distance(topLeft.x, topLeft.y, topRight.x, topRight.y) / sampleSize);
      int dimensionRightDown = Analytics.round(Analytics.distance(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y) / sampleSize);
      // Finder centres sit 3.5 modules in from each edge, so they span dimension−7 modules. For
      // example, centres 140 px apart at 10 px per module give 14+7 = 21.
      int dimension = (dimensionTopRight + dimensionRightDown) / 2 + 7;
      // QR sizes are 17+4·version, so they are always 1 mod 4. A result of 0 or 2 mod 4 is moved
      // to the nearest valid size, and 3 is rejected. For example, 24 becomes 25 and 22 becomes
      // 21.
      switch (dimension & 0x03) { // mod 4
      case 0:
        dimension++;
        break;
      // 1? do nothing
      case 2:
        dimension--;
        break;
      case 3:
        throw NotFoundException.getNotFoundInstance();
      }

      Version provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
      int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;

      ResultPoint alignmentPattern = null;
      // Only look for an alignment pattern if the version has alignment pattern centers
      if (provisionalVersion.alignmentPatternCenters.length > 0) {

        // Guess where a "bottom right" finder pattern would have been
        float bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
        float bottomRightY = topRight.y - topLeft.y + bottomLeft.y;

        // Estimate that alignment pattern is closer by 3 modules
        // from "bottom right" to known top left location
        float correctionToTopLeft = 1.0f - 3.0f / (float) modulesBetweenFPCenters;
        // For example, dimension 25 has 18 modules between the finder centres, giving a correction
        // of 1−3/18 ≈ 0.833.
        int estAlignmentX = (int) StringUtils.interpolate(bottomRightX, topLeft.x, correctionToTopLeft, topLeft.x);
        int estAlignmentY = (int) StringUtils.interpolate(bottomRightY, topLeft.y, correctionToTopLeft, topLeft.y);

        // Expand the search radius before giving up
        for (int i = 4; i <= 16; i <<= 1) {
          // Radii 4, 8 and 16 are tried in turn, stopping at the first hit. If all of them throw,
          // alignmentPattern stays null.
          try {
            alignmentPattern = detector.findFinderPattern(sampleSize, estAlignmentX, estAlignmentY, (float) i);
            break;
          } catch (NotFoundException re) {
            // try next round
          }
        }
        // If we didn't find alignment pattern... well try anyway without it
      }

      // The value is dimension−3.5, the centre of the last finder pattern in module coordinates.
      // The alignment centre lies 3 modules further in. For example, dimension 25 gives 21.5 and
      // 18.5.
      float dimMinusThree = (float) dimension - 3.5f;
      float bottomRightX;
      float bottomRightY;
      float sourceBottomRightX;
      float sourceBottomRightY;
      if (alignmentPattern != null) {
        bottomRightX = alignmentPattern.x;
        bottomRightY = alignmentPattern.y;
        sourceBottomRightX = dimMinusThree - 3.0f;
        sourceBottomRightY = sourceBottomRightX;
      } else {
        // No alignment pattern, so use the guessed bottom-right corner
        bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
        bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
        sourceBottomRightX = dimMinusThree;
        sourceBottomRightY = dimMinusThree;
      }

      // This maps module-space centres onto the detected image points, so sampling the grid reads
      // one value per module.
      PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(
          3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRightX, sourceBottomRightY, 3.5f, dimMinusThree,
          topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);

      BitMatrix bits = GridSampler.INSTANCE.sampleGrid(
          detector.image, dimension, dimension, transform);

      if (alignmentPattern == null) {
        points = new ResultPoint[] { bottomLeft, topLeft, topRight };
      } else {
        points = new ResultPoint[] { bottomLeft, topLeft, topRight, alignmentPattern };
      }
      decoderResult = decoder.decode(bits, hints);
    }

    // A mirrored code swaps the bottom-left and top-right points
    Object other = decoderResult.other;
    // The swap needs at least three points, so the empty pure-barcode array is left unchanged.
    if (other instanceof QrMirrorInfo && ((QrMirrorInfo) other).mirrored && points != null && points.length >= 3) {
      ResultPoint temp = points[0];
      points[0] = points[2];
      points[2] = temp;
    }

    BarcodeScanResult result = new BarcodeScanResult(decoderResult.text,
        decoderResult.rawBytes,
        points,
        BarcodeFormat.QR_CODE);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    if (decoderResult.structuredAppendParity >= 0 && decoderResult.structuredAppendSequenceNumber >= 0) {
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.structuredAppendSequenceNumber);
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.structuredAppendParity);
    }
    return result;
  }

  /**
   * No state is kept between decodes.
   */
  @Override
  public void reset() {
    // do nothing
  }
}
