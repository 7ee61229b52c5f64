package unnamed;

/**
 * Determines if code is running in a testing environment.
 *
 */
public final class TestEnvironment {

  public static final Class<?> memoryClass;

  /**
   * This determines if Robolectric is present.
   */
  public static final boolean robolectricPresent;

  static {
    Class<?> robolectricClass = null;
    Class<?> loadedMemoryClass = null;
    try {
      // Either lookup may throw any Throwable. A failure only leaves the class reference null.
      loadedMemoryClass = Class.forName("libcore.io.Memory");
    } catch (Throwable t) {
    }
    memoryClass = loadedMemoryClass;
    try {
      robolectricClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable t) {
    }
    robolectricPresent = robolectricClass != null;
  }

  /**
   * True only when libcore.io.Memory loads and Robolectric is not on the classpath.
   */
  public static boolean isRealAndroid() {
    return memoryClass != null && !robolectricPresent;
  }
}
