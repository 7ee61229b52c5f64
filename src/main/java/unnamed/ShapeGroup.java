/*
 * Describes a named group of Lottie shape factories and builds a ShapeGroupContent for it when a
 * layer needs drawable content. toString lists the group name and its child shapes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements LottieContentFactory {

    public final String name;
    public final List<LottieContentFactory> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<LottieContentFactory> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override public TreeNode createContent(LottieDrawable2 drawable, BaseLayer layer) {
        return new ShapeGroupContent(drawable, layer, this);
    }

    @Override public String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }
}
