/*
 * Samples a dimX by dimY grid of module centres from an image through a perspective transform, one
 * row at a time, into a new BitMatrix. Each row's centres are mapped to image coordinates. Points
 * at most one pixel outside the image are nudged back onto its edge, scanning inward from both
 * ends of the row. The pixel under each point then sets the matching module bit. A point further
 * out, or a read outside the image, ends sampling with NotFoundException; INSTANCE keeps no state
 * between calls.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public final class GridSampler {
    public static GridSampler INSTANCE = new GridSampler();

    public GridSampler() {
    }

    /**
     * Both dimensions must be positive; otherwise the else branch at the end throws
     * NotFoundException before anything is allocated.
     */
    public BitMatrix sampleGrid(BitMatrix image, int dimX, int dimY, PerspectiveTransform transform) throws NotFoundException {
        if (dimX > 0 && dimY > 0) {
            BitMatrix bits = new BitMatrix(dimX, dimY);
            // Interleaved x,y pairs for one row, so dimX points need 2*dimX floats; the array is
            // refilled and reused for every row.
            float[] points = new float[dimX << 1];
            int maxY = image.height;
            int maxX = image.width;

            for (int y = 0; y < dimY; ++y) {
                int max = points.length;
                // Adding 0.5 aims at the centre of each module, e.g. module (3, 2) is sampled at
                // grid point (3.5, 2.5) before the transform.
                float iValue = (float) y + 0.5F;

                int iGreen;
                for (iGreen = 0; iGreen < max; iGreen += 2) {
                    // iGreen / 2 turns the pair offset back into the column index: offset 6 is
                    // column 3.
                    points[iGreen] = (float) (iGreen / 2) + 0.5F;
                    points[iGreen + 1] = iValue;
                }

                float a11 = transform.a11;
                float a12 = transform.a12;
                float a13 = transform.a13;
                float a21 = transform.a21;
                float a22 = transform.a22;
                float a23 = transform.a23;
                float a31 = transform.a31;
                float a32 = transform.a32;
                float a33 = transform.a33;
                // map each sample point through the perspective transform
                for (iGreen = 0; iGreen < max - 1; iGreen += 2) {
                    float pointX = points[iGreen];
                    float pointY = points[iGreen + 1];
                    // Homogeneous divide: each mapped coordinate is its linear term over this
                    // shared denominator, so the grid can be skewed by perspective.
                    float denominator = a13 * pointX + a23 * pointY + a33;
                    points[iGreen] = (a11 * pointX + a21 * pointY + a31) / denominator;
                    points[iGreen + 1] = (a12 * pointX + a22 * pointY + a32) / denominator;
                }

                // The flag stays true only while the point just checked needed nudging, so this
                // forward scan stops after the first point that already lies inside the image.
                boolean useBottomRight = true;

                for (iGreen = 0; iGreen < max && useBottomRight; iGreen += 2) {
                    int x = (int) points[iGreen];
                    int ynn = (int) points[iGreen + 1];
                    // A coordinate of exactly -1, or equal to the width or height, is treated as
                    // rounding and clamped onto the edge below; anything further out fails at
                    // once.
                    if (x < -1 || x > maxX || ynn < -1 || ynn > maxY) {
                        throw NotFoundException.getNotFoundInstance();
                    }

                    useBottomRight = false;
                    if (x == -1) {
                        points[iGreen] = 0.0F;
                        useBottomRight = true;
                    } else if (x == maxX) {
                        points[iGreen] = maxX - 1;
                        useBottomRight = true;
                    }

                    if (ynn == -1) {
                        points[iGreen + 1] = 0.0F;
                        useBottomRight = true;
                    } else if (ynn == maxY) {
                        points[iGreen + 1] = maxY - 1;
                        useBottomRight = true;
                    }
                }

                useBottomRight = true;

                // Same check and clamp from the row's end backwards, so points near both ends are
                // handled; points in the middle are only caught by the read below.
                for (iGreen = max - 2; iGreen >= 0 && useBottomRight; iGreen -= 2) {
                    int x = (int) points[iGreen];
                    int ynn = (int) points[iGreen + 1];
                    if (x < -1 || x > maxX || ynn < -1 || ynn > maxY) {
                        throw NotFoundException.getNotFoundInstance();
                    }

                    useBottomRight = false;
                    if (x == -1) {
                        points[iGreen] = 0.0F;
                        useBottomRight = true;
                    } else if (x == maxX) {
                        points[iGreen] = maxX - 1;
                        useBottomRight = true;
                    }

                    if (ynn == -1) {
                        points[iGreen + 1] = 0.0F;
                        useBottomRight = true;
                    } else if (ynn == maxY) {
                        points[iGreen + 1] = maxY - 1;
                        useBottomRight = true;
                    }
                }

                // A point in the middle of the row that was never checked can still lie outside
                // the image; an out-of-range read is reported as NotFoundException.
                try {
                    for (iGreen = 0; iGreen < max; iGreen += 2) {
                        if (image.get((int) points[iGreen], (int) points[iGreen + 1])) {
                            // A dark image pixel sets the module at column iGreen / 2 of the
                            // current grid row.
                            bits.set(iGreen / 2, y);
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }

            return bits;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
