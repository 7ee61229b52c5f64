/*
 * Immutable model of an animated rectangle: name, position, size, corner radius and a reversed
 * flag. As a content factory, it builds a RectangleDrawContent from the drawable, the layer and
 * this model.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements LottieContentFactory {
    public final String name;
    public final oh2<PointF, PointF> position;
    public final AnimatableSize size;
    public final dh2 cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, oh2<PointF, PointF> position, AnimatableSize size, dh2 cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public TreeNode createContent(LottieDrawable2 drawable, ci2 layer) {
        return new RectangleDrawContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        // Only position and size appear in this text. The name, corner radius and reversed flag
        // are left out.
        return "RectangleShape{" + "position=" + this.position + ", size=" + this.size + '}' ;
    }
}
