/*
 * Built over an empty keyframe list, so its values never come from keyframes: e() passes
 * callbackValue and the stored d value to e.a, a(float) only stores d, and b() is fixed at 1.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Implementation of {@link BaseKeyframeAnimation} that allows the user to manually specify the
 * animation's value via {@link LottieValueCallback}.
 */
public class ValueCallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  public final A callbackValue;

  public ValueCallbackKeyframeAnimation(LottieValueCallback<A> valueCallback, @Nullable  A callbackValue) {
    super(Collections.<Keyframe<K>>emptyList());
    a(valueCallback);
    this.callbackValue = callbackValue;
  }

  @Override public void a(float progress) {
    this.d = progress;
  }

  @Override public A e() {
    return e
        .a(0, 0, callbackValue, callbackValue, d, d, d);
  }

  /**
   * The superclass f() runs only once e is set.
   */
  @Override public void f() {
    if (e != null) {
      super.f();
    }
  }

  @Override public A a(Keyframe<K> keyframe, float keyframeProgress) {
    return e();
  }

  @Override public float b() {
    return 1f;
  }
}
