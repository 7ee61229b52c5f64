/*
 * Hands its keyframe list to the parent, and on each call to a() builds a new mg2 from the
 * parent's field a.
 */
package unnamed;

import java.util.List;

public class PathShapeAnimationBuilder extends ph2<dk2, dk2> {

    public PathShapeAnimationBuilder(List<ak2<dk2>> keyframes) {
        super(keyframes);
    }

    @Override
    public cg2<dk2, dk2> a() {
        return new mg2(this.a);
    }
}
