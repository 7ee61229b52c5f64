/*
 * Finds GroupMainActivity's views by id and writes them into its fields. It also wires three click
 * handlers, each of which opens another screen with the activity's current groupInfo under the
 * "group_info" key, the key those screens read. unbind clears the activity's fields and the
 * listeners, and it may run only once.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import unnamed.AppHelper;
import unnamed.ViewFinder;

public class GroupMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  public GroupMainActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  public View viewAllView;

  public View groupNameLayout;

  public View groupAliasLayout;

  @UiThread
  public GroupMainActivity_ViewBinding(final GroupMainActivity target, View source) {
    this.target = target;

    target.mMemGridView = ViewFinder.findRequiredViewAsType(source, R.id.front_people, "field 'mMemGridView'", GridView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.view_all_mem, "field 'mViewAllView' and method 'onViewAllClick'");
    target.mViewAllView = view;
    viewAllView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Bundle bundle = new Bundle();
        // groupInfo is read at click time rather than at bind time, so a group loaded after
        // binding is the one passed; it is null if none has loaded yet.
        bundle.putParcelable("group_info", target.groupInfo);
        AppHelper.startActivity(target, GroupPeopleActivity.class, bundle);
      }
    });
    target.mGroupNameView = ViewFinder.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupNameView'", TextView.class);
    target.mGroupAliasView = ViewFinder.findRequiredViewAsType(source, R.id.group_alias, "field 'mGroupAliasView'", TextView.class);
    target.mSlientSwitch = ViewFinder.findRequiredViewAsType(source, R.id.slient_switch, "field 'mSlientSwitch'", CompoundButton.class);
    // The name and alias layouts have no field in the activity; only this binding holds them.
    view = ViewFinder.findRequiredView(source, R.id.group_name_layout, "method 'onGroupNameLayoutClick'");
    groupNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("group_info", target.groupInfo);
        AppHelper.startActivity(target, GroupNameSettingActivity.class, bundle);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.group_alias_layout, "method 'onAliasLayoutClick'");
    groupAliasLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("group_info", target.groupInfo);
        AppHelper.startActivity(target, GroupAliasSettingActivity.class, bundle);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMainActivity target = this.target;
    // unbind guards against a second call by nulling target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemGridView = null;
    target.mViewAllView = null;
    target.mGroupNameView = null;
    target.mGroupAliasView = null;
    target.mSlientSwitch = null;

    // Detaching the listeners drops their anonymous classes' references to the activity.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
    groupNameLayout.setOnClickListener(null);
    groupNameLayout = null;
    groupAliasLayout.setOnClickListener(null);
    groupAliasLayout = null;
  }
}
