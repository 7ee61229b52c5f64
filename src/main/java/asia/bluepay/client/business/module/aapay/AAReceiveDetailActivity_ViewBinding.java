/*
 * Wires the views of the AA receive detail screen into AAReceiveDetailActivity and later releases
 * them. The constructor looks up each view by resource id under the given source view and assigns
 * it to the matching activity field. unbind clears those same eight fields. The binding has to be
 * built before any of those fields are read, and unbind may run only once per binding.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AAReceiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. The constructor sets it and unbind nulls it, so
   * null here means the bindings were already released.
   */
  public AAReceiveDetailActivity target;

  @UiThread
  public AAReceiveDetailActivity_ViewBinding(AAReceiveDetailActivity target, View source) {
    this.target = target;

    target.mIvUserIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", CircleImageView.class);
    target.mTvMsg = ViewFinder.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvReceiveTitleAA = ViewFinder.findRequiredViewAsType(source, R.id.tv_aa_receive_title, "field 'mTvReceiveTitleAA'", TextView.class);
    target.mTvReceiveMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_received_money, "field 'mTvReceiveMoney'", TextView.class);
    target.mTvTipNotPay = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip_not_pay, "field 'mTvTipNotPay'", TextView.class);
    target.mTvTipFinished = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip_finished, "field 'mTvTipFinished'", TextView.class);
    target.mRvNotPay = ViewFinder.findRequiredViewAsType(source, R.id.recyclerview_not_pay, "field 'mRvNotPay'", RecyclerView.class);
    target.mRvFinished = ViewFinder.findRequiredViewAsType(source, R.id.recyclerview_finished, "field 'mRvFinished'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AAReceiveDetailActivity target = this.target;
    // Reading and then clearing this.target before touching the fields makes a second call throw
    // IllegalStateException instead of nulling a released activity again. Because of @CallSuper,
    // any override must call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserIcon = null;
    target.mTvMsg = null;
    target.mTvReceiveTitleAA = null;
    target.mTvReceiveMoney = null;
    target.mTvTipNotPay = null;
    target.mTvTipFinished = null;
    target.mRvNotPay = null;
    target.mRvFinished = null;
  }
}
