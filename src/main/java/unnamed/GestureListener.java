/*
 * Forwards fling and long-press gestures to the listeners held by the ZoomListener host. A fling
 * reaches the host's fling listener only when the host scale is at most 1 and both events have at
 * most MAX_POINTERS pointers. A long press calls the host's long click listener with the host's
 * view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {

  public GestureListener(ZoomListener host) {
    this.host = host;
  }

  public final ZoomListener host;

  @Override
  public boolean onFling(MotionEvent eventStart, MotionEvent eventEnd, float velocityX,  float velocityY) {
    if (host.flingListener != null) {
      // At a scale above 1 the fling is not forwarded and false is returned.
      if (host.getScale() > 1.0F) {
        return false;
      }
      if (MotionEventCompat.getPointerCount(eventStart) > ZoomListener.MAX_POINTERS
              || MotionEventCompat.getPointerCount(eventEnd) > ZoomListener.MAX_POINTERS) {
        return false;
      }
      return host.flingListener.onFling(eventStart, eventEnd, velocityX, velocityY);
    }
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    View.OnLongClickListener longClickListener = host.longClickListener;
    if (longClickListener != null) {
      longClickListener.onLongClick(host.getView());
    }
  }

}
