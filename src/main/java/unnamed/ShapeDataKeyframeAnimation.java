package unnamed;

import java.util.List;

public class ShapeDataKeyframeAnimation extends BaseKeyframeAnimationFactory<GradientColor, GradientColor>
{
    public ShapeDataKeyframeAnimation(final List<Keyframe<GradientColor>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation() {
        return new GradientEvaluator(keyframes);
    }
}
