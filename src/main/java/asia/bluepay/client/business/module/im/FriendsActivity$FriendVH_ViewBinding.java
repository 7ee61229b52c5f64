/*
 * Fills the icon and label fields of a friend row holder from the row view when constructed, and
 * sets them back to null on unbind so the holder drops its views.
 */
package asia.bluepay.client.business.module.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FriendsActivity$FriendVH_ViewBinding implements Unbinder {
  public FriendsActivity.FriendVH target;

  @UiThread
  public FriendsActivity$FriendVH_ViewBinding(FriendsActivity.FriendVH target, View source) {
    this.target = target;

    target.iconView = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.labelView = ViewFinder.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsActivity.FriendVH target = this.target;
    // target is nulled on the first unbind, so a second call finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.labelView = null;
  }
}
