/*
 * Small numeric helpers for points, clamping, interpolation and range checks, plus a key-path
 * helper that adds a content node to a match list when its name matches at the given depth.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathUtils {
  public static PointF tempPoint = new PointF();

  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  // Floor modulus of the truncated integer values.
  public static int floatMod(float number, float numby){
    int x = (int) number;
    int y = (int) numby;
    // A divisor that truncates to 0 throws ArithmeticException here.
    int quotient = x / y;
    // Java division truncates toward zero; when the signs differ and there is a remainder, the
    // quotient drops by one so the result takes the divisor's sign. E.g. -7 mod 3: quotient -2
    // becomes -3, result -7 + 9 = 2.
    if ((x ^ y) < 0 && x % y != 0) {
      quotient--;
    }
    return x - y * quotient;
  }

  public static int clampInt(int value, int min, int max){
    return Math.max(min, Math.min(max,value));
  }

  public static float clampFloat(float value, float min, float max){
    return Math.max(min, Math.min(max,value));
  }

  public static double lerpDouble(double startValue, double endValue, @FloatRange(from = 0, to = 1) double progress) {
    return startValue + (progress * (endValue - startValue));
  }

  public static int lerpInt(int startValue, int endValue, @FloatRange(from = 0, to = 1) float progress) {
    return (int) (progress * (endValue - startValue) + startValue);
  }

  public static float lerpInverse(float lerpStartValue, float lerpEndValue, @FloatRange(from = 0, to = 1) float value) {
    return StringUtils.mapRange(lerpEndValue, lerpStartValue, value, lerpStartValue);
  }

  public static boolean isInRange(float x, float min, float max) {
    return x >= min && x <= max;
  }

  public static void addKeyPath(KeyPath keyPath, int depth,
                                List<KeyPath> accumulator, KeyPath currentPartialKeyPath,
                                CompositeListener listener) {
    // A node whose name does not match the key path at this depth adds nothing to the accumulator.
    if (!keyPath.matches(listener.getName(), depth)) {
      return;
    }
    accumulator.add(currentPartialKeyPath.addKey(listener.getName()).a(listener));
  }

}
