package unnamed;

import android.graphics.Path;

/**
 * Tree node that exposes its geometry as an Android Path.
 */
public interface ShapeWithPath extends TreeNode {
    Path getPath();
}
