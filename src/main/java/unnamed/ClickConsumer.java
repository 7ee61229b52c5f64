/*
 * Turns each accepted event into a call of the stored listener with the stored view, and does
 * nothing when the listener is null.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ClickConsumer implements Consumer {
  public final View.OnClickListener listener;

  public final View view;

  public ClickConsumer(View.OnClickListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override
  public void accept(Object o) throws Exception {
    // The event is only cast, so a value that is not an r93 throws ClassCastException.
    r93 ignored = (r93) o;
    View.OnClickListener listener = this.listener;
    if (null != listener) {
      listener.onClick(view);
    }
  }
}
