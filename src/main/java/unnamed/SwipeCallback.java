/*
 * Asks, for a given view, whether swiping right or left is allowed.
 */
package unnamed;

import android.view.View;

public interface SwipeCallback {

  boolean canSwipeRight(View view);

  boolean canSwipeLeft(View view);
}
