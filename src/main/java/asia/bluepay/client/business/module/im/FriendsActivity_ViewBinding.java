/*
 * Fills the activity's friend list and side bar fields from its content view, and nulls them on
 * unbind. FriendsActivity uses both fields right after ButterKnife.bind in onCreate, so the layout
 * must supply the friends and sidebar views.
 */
package asia.bluepay.client.business.module.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.im.widget.IMSideBar;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FriendsActivity_ViewBinding implements Unbinder {
  public FriendsActivity target;

  @UiThread
  public FriendsActivity_ViewBinding(FriendsActivity target, View source) {
    this.target = target;

    target.mFriendsListView = ViewFinder.findRequiredViewAsType(source, R.id.friends, "field 'mFriendsListView'", RecyclerView.class);
    target.mSideBar = ViewFinder.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", IMSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsActivity target = this.target;
    // Clearing twice is refused with an exception, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendsListView = null;
    target.mSideBar = null;
  }
}
