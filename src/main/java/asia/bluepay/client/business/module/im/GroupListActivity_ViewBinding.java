/*
 * Stores the group list RecyclerView from the content view into the activity when constructed and
 * nulls it on unbind. GroupListActivity sets its layout manager right after binding, so this
 * lookup must run first.
 */
package asia.bluepay.client.business.module.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class GroupListActivity_ViewBinding implements Unbinder {
  public GroupListActivity target;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target, View source) {
    this.target = target;

    target.mGroupRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListActivity target = this.target;
    // Throws on a second unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupRecyclerView = null;
  }
}
