package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieLog {

  public static boolean DBG = false;
  public static final String TAG = "LOTTIE";
  public static int sectionDepth = 0;

  /**
   * Closes one open section if there is any; always returns 0.
   */
  public static float endSection(String section) {
    // The depth never drops below 0, so a call with no open section changes nothing. The section
    // name is not used.
    int depth = sectionDepth;
    if (depth > 0) {
      depth--;
      sectionDepth = depth;
    }
    return 0;
  }
}
