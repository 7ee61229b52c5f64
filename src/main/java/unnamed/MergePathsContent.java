/*
 * Supplies the Path for a Lottie shape. The path is rebuilt from the shape animation's current
 * value and cached until that animation or a linked trim path changes. The constructor registers
 * the animation with the layer and listens to it. setRelations then links earlier trim paths of
 * type SIMULTANEOUSLY, which are applied to each rebuilt path and whose changes also clear the
 * cache.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.TrimPathContent;

public class MergePathsContent implements ShapeWithPath, BaseKeyframeAnimation.AnimationListener {
    
    public final Path path = new Path();
    public final String name;
    public final LottieDrawable2 lottieDrawable;
    public final BaseKeyframeAnimation<?, Path> shapeAnimation;
    public final boolean bypassMerge;
    /**
     * When true, path already holds the current result and getPath returns it as is. When false,
     * the next getPath rebuilds it.
     */
    public boolean pathDirty;
    public ContentGroup pathMerger = new ContentGroup();
    
    public MergePathsContent(LottieDrawable2 lottieDrawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.name = shapePath.name;
        this.bypassMerge = shapePath.hidden;
        this.lottieDrawable = lottieDrawable;
        this.shapeAnimation = shapePath.shapes.createAnimation();
        baseLayer.addAnimation(this.shapeAnimation);
        this.shapeAnimation.listeners.add(this);
    }
    
    @Override
    public void onValueChanged() {
        // Clearing the flag forces the next getPath to rebuild, and invalidateSelf asks the
        // drawable to redraw.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        
        this.path.reset();
        
        // With bypassMerge set, the path stays empty after the reset but is still marked as
        // cached.
        if (this.bypassMerge) {
            this.pathDirty = true;
            return this.path;
        }
        
        Path animationPath = this.shapeAnimation.getValue();
        this.path.set(animationPath);
        // The fill type is forced to EVEN_ODD, whatever fill type the animation's path had.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The trim paths collected in setRelations are applied after the copy, so they cut the
        // current shape.
        this.pathMerger.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }
    
    @Override
    public void setRelations(List<TreeNode> nodesBefore, List<TreeNode> nodesAfter) {
        // Only nodesBefore is scanned; nodesAfter is never read. Trim paths of any type other than
        // SIMULTANEOUSLY are skipped.
        for (int index = 0; index < nodesBefore.size(); index++) {
            TreeNode node = nodesBefore.get(index);
            
            if (node instanceof TrimPathContent) {
                TrimPathContent trimPathNode = (TrimPathContent)node;
                
                if (trimPathNode.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.pathMerger.contents.add(trimPathNode);
                    // Listening to the trim path makes its changes call onValueChanged, which
                    // rebuilds this path.
                    trimPathNode.listeners.add(this);
                }
            }
        }
    }
}
