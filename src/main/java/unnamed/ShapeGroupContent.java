/*
 * Animation content node for a shape group. It builds its child contents from the group's shape
 * models and takes an optional transform from that same list. It then draws, measures, builds
 * paths and resolves key paths by walking those children. The constructor lets each content
 * modifier rewrite the content list before anything else reads it. draw, getBounds and getPath all
 * overwrite the shared transformMatrix, so calls on one instance must not overlap across threads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroupContent
        implements DrawableContent, ShapeWithPath, BaseKeyframeAnimation.AnimationListener, AnimationListener {
    /**
     * Cached shape paths contents.
     * Lazy loaded.
     */
    @Nullable
    public List<ShapeWithPath> shapeContents;
    /**
     * Scratch matrix that draw, getBounds and getPath each set from scratch before using it.
     */
    public final Matrix transformMatrix = new Matrix();
    /**
     * Reused output of getPath; it is reset on every call, so a caller holding it will see it
     * change.
     */
    public final Path path = new Path();

    public final String name;
    public final LottieDrawable2 lottieDrawable;
    public final boolean hidden;
    /**
     * Children in model order; draw, getBounds and getPath walk the list from the end, so the last
     * entry is drawn first.
     */
    public final List<TreeNode> contents;
    /**
     * Set only when the group holds a transform model; when null, the group adds no matrix,
     * opacity or value callbacks of its own.
     */
    @Nullable
    public TransformKeyframeAnimation transform;

    public ShapeGroupContent(LottieDrawable2 lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup) {
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.hidden, createContents(lottieDrawable, layer, shapeGroup),
                findTransform(shapeGroup));
    }

    private static List<TreeNode> createContents(
            LottieDrawable2 lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup) {
        List<LottieContentFactory> nodeContents = shapeGroup.shapes;
        List<TreeNode> contents = new ArrayList<>(nodeContents.size());
        for (int i = 0; i < nodeContents.size(); i++) {
            // Models whose toContent returns null are dropped, so contents can be shorter than the
            // shape list.
            TreeNode node =  nodeContents.get(i).toContent(lottieDrawable, layer);
            if (node != null) {
                contents.add(node);
            }
        }
        return contents;
    }

    /**
     * Returns the first shape model that is itself an AnimatableTransform, or null if there is
     * none; any later ones are ignored.
     */
    @Nullable
    private static AnimatableTransform findTransform(ShapeGroup shapeGroup) {
        List<LottieContentFactory> nodeContents = shapeGroup.shapes;
        for (int i = 0; i < nodeContents.size(); i++) {
            LottieContentFactory content = nodeContents.get(i);
            if (content instanceof AnimatableTransform) {
                return (AnimatableTransform) content;
            }
        }
        return null;
    }

    public ShapeGroupContent(LottieDrawable2 lottieDrawable, BaseLayer layer, String name, boolean hidden,
                             List<TreeNode> contents, @Nullable AnimatableTransform transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        if (transform != null) {
            // The transform's animations are attached to the layer and this node listens to them,
            // so a transform change reaches onValueChanged and invalidates the drawable.
            this.transform = new TransformKeyframeAnimation(transform);
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListeners(this);
        }

        List<ContentModifier> pathContentsWithTrimPath = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content =  contents.get(i);
            if (content instanceof ContentModifier) {
                pathContentsWithTrimPath.add((ContentModifier) content);
            }
        }
        // Modifiers were collected back to front and are applied in reverse of that, so they run
        // front to back. Each receives an iterator positioned past the last content so it can walk
        // the list from the end.
        for (int i = pathContentsWithTrimPath.size() - 1; i >= 0; i--) {
            pathContentsWithTrimPath.get(i).modifyContents(contents.listIterator(contents.size()));
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setRelations(List<TreeNode> point, List<TreeNode> thePoint) {
        // Walking from the last child, each child gets the growing list (the incoming point plus
        // the children after it) and, as its second list, the children before it. For example,
        // with A, B and C, C gets point and [A, B], then B gets point plus C and [A].
        List<TreeNode> newContents = new ArrayList<>(point.size() + contents.size());
        newContents.addAll(point);
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            content.setRelations(newContents, contents.subList(0, i));
            newContents.add(content);
        }
    }

    public List<ShapeWithPath> getShapeContents() {
        // Built on the first call and cached; later calls return the same list.
        if (shapeContents == null) {
            shapeContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                TreeNode content = contents.get(i);
                if (content instanceof ShapeWithPath) {
                    shapeContents.add((ShapeWithPath) content);
                }
            }
        }

        return shapeContents;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        transformMatrix.set(parentMatrix);
        if (transform != null) {
            transformMatrix.preConcat(transform.getMatrix());
            // Opacity is a percentage that defaults to 100. For example, opacity 50 with
            // parentAlpha 200 gives about 100; the final int cast truncates.
            int opacity = transform.opacity == null ? 100 : transform.opacity.getValue();
            parentAlpha = (int) (opacity / 100f * parentAlpha / 255f * 255f);
        }

        // Apply off-screen rendering only when alpha is below 255 and there are at least 2 child drawables.
        // With only 1 child, applying alpha to that child alone gives the same result.
        boolean canUseLayer = false;
        // An off-screen layer is considered only when the drawable opts in through
        // applyOpacityToLayers.
        if (lottieDrawable.applyOpacityToLayers) {
            int contentsWithColorCount = 0;
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i) instanceof DrawableContent) {
                    contentsWithColorCount++;
                    if (contentsWithColorCount >= 2) {
                        canUseLayer = parentAlpha != 255;
                        break;
                    }
                }
            }
        }
        if (canUseLayer) {
            layerBounds.set(0, 0, 0, 0);
            // The layer bounds are measured in parent space, and the layer paint carries the group
            // alpha, so overlapping children blend once instead of each fading separately.
            getBounds(layerBounds, parentMatrix, true);
            layerPaint.setAlpha(parentAlpha);
            CanvasUtils.saveLayerCompat(canvas, layerBounds, layerPaint, Canvas.ALL_SAVE_FLAG);
        }
        // Inside the layer, children draw at full alpha because the layer paint already applies
        // parentAlpha; without a layer, each child gets parentAlpha itself.
        final int alpha = canUseLayer ? 255 : parentAlpha;
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent)content).draw(canvas, transformMatrix, alpha);
            }
        }
        if (canUseLayer) {
            // Pairs with saveLayerCompat above; the restore composites the layer onto the canvas.
            canvas.restore();
        }
    }

    /**
     * Scratch rectangle that each child writes its bounds into before they are unioned into
     * outBounds.
     */
    public final RectF boundsRect = new RectF();
    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        transformMatrix.set(parentMatrix);
        if (transform != null) {
            transformMatrix.preConcat(transform.getMatrix());
        }

        boundsRect.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(boundsRect, transformMatrix, applyParents);
                // outBounds is only grown by union and never cleared here, so callers must clear
                // it first, as draw does.
                outBounds.union(boundsRect);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Unlike draw and getBounds, the path ignores any parent matrix and uses only the group's
        // own transform.
        transformMatrix.reset();
        if (transform != null) {
            transformMatrix.set(transform.getMatrix());
        }
        path.reset();

        // A hidden group returns the freshly reset, empty path.
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof ShapeWithPath) {
                path.addPath(((ShapeWithPath) content).getPath(), transformMatrix);
            }
        }
        return path;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Stops at once when this group's name does not match the key path at this depth.
        if (!keyPath.matches(name, depth)) {
            return;
        }

        // A group named "__container" is passed through: it adds no key and never resolves itself,
        // but its children are still searched.
        if (!"__container".equals(name)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(name);

            if (keyPath.fullyResolvesTo(name, depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagateToChildren(name, depth)) {
            // Children are searched at the depth the key path advances to for this name, and only
            // children that implement AnimationListener take part.
            int newDepth = depth + keyPath.incrementDepthBy(name, depth);
            for (int i = 0; i < contents.size(); i++) {
                TreeNode content = contents.get(i);
                if (content instanceof AnimationListener) {
                    ((AnimationListener) content).resolveKeyPath(keyPath, newDepth,
                            accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable StateValue<T> callback) {
        // Value callbacks only reach the group transform; with no transform they are dropped.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    /**
     * Its alpha is set to the group alpha on each draw that uses an off-screen layer.
     */
    public Paint layerPaint = new XfermodePaint();
    /**
     * Reused bounds of that layer, cleared before each measurement.
     */
    public RectF layerBounds = new RectF();
}
