/*
 * Content that draws itself on a canvas under its parent's matrix and alpha, and writes its bounds
 * into a rectangle the caller supplies.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends TreeNode {
    /**
     * @param parentMatrix The matrix of the parent.
     */
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
