/*
 * Draws a layer by handing all of its work to one ShapeGroupContent built around the layer model's
 * content. The constructor wraps layerModel.a in a group named "__container". Bounds, drawing and
 * key-path resolution then pass through to that container, with BaseLayer filling the bounds
 * first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;

public class CompositionLayer2 extends BaseLayer {

    public final ShapeGroupContent container;

    public CompositionLayer2(LottieDrawable2 lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);

        // Wraps the layer's content in a single "__container" group
        ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.a, false);
        container = new ShapeGroupContent(lottieDrawable, this, shapeGroup);
        // The container has no sibling contents, so both relation lists are empty.
        container.setRelations(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        // Runs after super, and gives the container transformMatrix rather than parentMatrix.
        container.computeBounds(outBounds, transformMatrix, applyParents);
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // BaseLayer.draw applies this layer's transform, opacity, masks and mattes, then hands the
        // resulting matrix and alpha here.
        container.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        // Resolution is left entirely to the container.
        container.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
