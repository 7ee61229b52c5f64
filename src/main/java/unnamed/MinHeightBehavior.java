/*
 * AbstractMarginHelper variant that applies its value as the view's minimum height, with clamping
 * off and a maximum of 32768.
 */
package unnamed;

import android.view.View;

public class MinHeightBehavior extends AbstractMarginHelper {

  public MinHeightBehavior(int a, int b, int c) {
    super(a, b, c);
  }

  @Override
  public void applyValue(View view, int value) {
    try {
      // Any exception while setting the height is swallowed.
      view.setMinimumHeight(value);
    } catch (Exception e) {

    }
  }

  @Override
  public boolean shouldClamp() {
    return false;
  }

  @Override
  public int getMaxValue() {
    return 32768;
  }
}
