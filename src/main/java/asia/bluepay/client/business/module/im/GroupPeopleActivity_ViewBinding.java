/*
 * Binds GroupPeopleActivity's member grid by id into its field. unbind clears that field and may
 * run only once.
 */
package asia.bluepay.client.business.module.im;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class GroupPeopleActivity_ViewBinding implements Unbinder {
  public GroupPeopleActivity target;

  @UiThread
  public GroupPeopleActivity_ViewBinding(GroupPeopleActivity target, View source) {
    this.target = target;

    target.mPeopleGrid = ViewFinder.findRequiredViewAsType(source, R.id.people, "field 'mPeopleGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPeopleActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleGrid = null;
  }
}
