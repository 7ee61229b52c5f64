/*
 * Repeats a group of shape contents several times, placing each copy by the repeater transform
 * evaluated at its index plus an animated offset. modifyContents runs once: it takes every content
 * listed before this node out of the shared list and wraps them in a ShapeGroupContent, which
 * getPath, draw, computeBounds and setRelations then delegate to, so it must run before any of
 * them. The copy count, offset and transform animations report changes back here, and each change
 * invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent2 implements DrawableContent, ShapeWithPath, ContentModifier,
        BaseKeyframeAnimation.AnimationListener, CompositeListener {
    public final LottieDrawable2 lottieDrawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Float, Float> copies;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public ShapeGroupContent contentGroup;

    public RepeaterContent2(final LottieDrawable2 lottieDrawable, BaseLayer layer,
                            RepeaterContent repeaterContent) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        name = repeaterContent.name;
        hidden = repeaterContent.hidden;

        // Each animation is registered on the layer and gets this node as a listener, so any
        // change reaches onValueChanged.
        copies = repeaterContent.copies.createAnimation();
        layer.addAnimation(copies);
        copies.listeners.add(this);

        offset = repeaterContent.offset.createAnimation();
        layer.addAnimation(offset);
        offset.listeners.add(this);

        transform = new TransformKeyframeAnimation(repeaterContent.transform);
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void modifyContents(ListIterator<TreeNode> contentsIterator) {
        // Only the first call builds the group; later calls leave the list untouched.
        if (contentGroup != null) {
            return;
        }
        // Move iterator to this
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
            // Do nothing
        }

        // Every content before this node is removed from the shared list while walking backwards,
        // so those shapes are drawn only through the repeater group. If this node is not found,
        // the first loop ends at the start and nothing is collected.
        List<TreeNode> content = new ArrayList<>();
        while (contentsIterator.hasPrevious()) {
            content.add(contentsIterator.previous());
            contentsIterator.remove();
        }

        // Contents are collected in reverse order; put them back in forward order.
        Collections.reverse(content);
        contentGroup = new ShapeGroupContent(lottieDrawable, layer, "Repeater", hidden, content, null);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Scratch objects reused by getPath and draw; getPath returns this same Path instance, reset
     * and refilled on each call.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    @Override
    public Path getPath() {
        Path contentPath = contentGroup.getPath();

        path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();

        // Copies are added from the last index down to 0, and the float count is truncated: 3.7
        // copies gives indices 2, 1, 0, with offset 0.5 evaluated at 2.5, 1.5, 0.5.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.a(i + offset));
            path.addPath(contentPath, matrix);
        }
        return path;
    }

    @Override
    public void setRelations(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        contentGroup.setRelations(contentsBefore, contentsAfter);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // The opacity animations hold percentages; dividing by 100 gives 0 to 1, e.g. 50 becomes
        // 0.5.
        float startOpacity = transform.startOpacity.getValue() / 100f;
        float endOpacity = transform.endOpacity.getValue() / 100f;

        for (int i = (int) copies - 1; i >= 0; i--) {
            // Each copy starts from the parent matrix and then applies its own transform, so the
            // copy transforms do not accumulate across iterations.
            matrix.set(parentMatrix);
            matrix.preConcat(transform.a(i + offset));
            // The fraction uses the untruncated count: with 4 copies it is 0.75, 0.5, 0.25, 0. The
            // result is scaled by parentAlpha and truncated to an int.
            float alpha = MathUtils.lerpInverse(startOpacity, endOpacity, i / copies) * parentAlpha;
            contentGroup.draw(canvas, matrix, (int) alpha);
        }
    }


    public final TransformKeyframeAnimation transform;

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.computeBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                               KeyPath currentPartialKeyPath) {
        MathUtils.addKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable StateValue<T> callback) {
        // The transform gets the first chance at the property; if it accepts, the copy and offset
        // animations are left alone.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }

        // Properties are matched by reference with ==; any property not handled by the transform
        // or these two branches is ignored.
        if (property == LottieProperty.REPEATER_COPIES) {
            this.copies.setValueCallback((StateValue<Float>) callback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            this.offset.setValueCallback((StateValue<Float>) callback);
        }
    }
}
