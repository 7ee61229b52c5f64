/*
 * Static checks that return their argument on success. Null throws NullPointerException, and zero
 * or negative values throw IllegalArgumentException.
 */
package unnamed;

public final class Preconditions {
  public static <T> T checkNotNull(T t, String msg) {
    if (t == null) {
      throw new NullPointerException(msg);
    }
    return t;
  }

  public static int checkPositive(int num, String msg) {
    if (num <= 0) {
      // Example: checkPositive(0, "count") fails with "count > 0 required but it was 0".
      throw new IllegalArgumentException(msg + " > 0 required but it was " + num);
    }
    return num;
  }
}
