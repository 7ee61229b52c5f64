/*
 * Assigns the activity's refresh layout, RecyclerView and empty view from the given root view by
 * id, and unbind clears those fields again.
 */
package asia.bluepay.client.business.module.merchantreceive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MerchantReceiveActivity_ViewBinding implements Unbinder {
  public MerchantReceiveActivity activity;

  @UiThread
  public MerchantReceiveActivity_ViewBinding(MerchantReceiveActivity activity, View view) {
    this.activity = activity;

    activity.mBsrlReceiveMerchant = ViewFinder.findRequiredViewAsType(view, R.id.bsrl_receive_merchant, "field 'mBsrlReceiveMerchant'", BlueSmartRefreshLayout.class);
    activity.mRecyclerView = ViewFinder.findRequiredViewAsType(view, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    activity.v_empty = ViewFinder.findRequiredView(view, R.id.v_empty, "field 'v_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantReceiveActivity activity = this.activity;
    // A second unbind finds the activity already null and throws, so each binding can be unbound
    // only once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the view fields are cleared, so the binding no longer holds the activity.
    this.activity = null;

    activity.mBsrlReceiveMerchant = null;
    activity.mRecyclerView = null;
    activity.v_empty = null;
  }
}
