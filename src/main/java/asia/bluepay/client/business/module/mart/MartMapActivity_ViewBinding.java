/*
 * Binds MartMapActivity's location-name TextView from the source view and sets it back to null on
 * unbind. unbind clears the stored target first, so calling it a second time throws
 * IllegalStateException.
 */
package asia.bluepay.client.business.module.mart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MartMapActivity_ViewBinding implements Unbinder {
  public MartMapActivity target;

  @UiThread
  public MartMapActivity_ViewBinding(MartMapActivity target, View source) {
    this.target = target;

    target.tvLocationName = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MartMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationName = null;
  }
}
