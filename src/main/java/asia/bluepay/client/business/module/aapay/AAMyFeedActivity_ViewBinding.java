/*
 * Fills the public view fields of AAMyFeedActivity by id from a root view, and clears them again
 * in unbind.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AAMyFeedActivity_ViewBinding implements Unbinder {
  public AAMyFeedActivity target;

  @UiThread
  public AAMyFeedActivity_ViewBinding(AAMyFeedActivity target, View source) {
    this.target = target;

    // Required lookups are used here. The string names the field, for use in an error if the view
    // is missing or has the wrong type.
    target.mRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.bsrl_feed_aa_refresh, "field 'mRefreshLayout'", BlueSmartRefreshLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The error view is left as a plain View, so no type check is done on it.
    target.mErrorView = ViewFinder.findRequiredView(source, R.id.view_error, "field 'mErrorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AAMyFeedActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mErrorView = null;
  }
}
