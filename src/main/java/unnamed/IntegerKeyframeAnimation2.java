/*
 * Factory for integer keyframes: each createAnimatableValue call builds a new
 * IntegerKeyframeEvaluator over the same keyframe list.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends BaseKeyframeAnimationFactory<Integer, Integer> {
    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimatableValue() {
        return new IntegerKeyframeEvaluator(keyframes);
    }
}
