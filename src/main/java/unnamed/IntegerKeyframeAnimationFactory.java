/*
 * Factory whose createAnimation returns a new IntegerKeyframeAnimation over the keyframes passed
 * to the constructor.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimationFactory extends BaseKeyframeAnimationFactory<Integer, Integer>{

    public IntegerKeyframeAnimationFactory(List<Keyframe<Integer>> keyFrames) {
        super(keyFrames);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
