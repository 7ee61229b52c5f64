/*
 * Fills the nine public view fields of AAPayDetailActivity by id from a root view, and sets them
 * to null again in unbind.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AAPayDetailActivity_ViewBinding implements Unbinder {
  public AAPayDetailActivity target;

  @UiThread
  public AAPayDetailActivity_ViewBinding(AAPayDetailActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the declared type. The field
    // name string is used in the error if either check fails.
    target.mIvUserIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", CircleImageView.class);
    target.mTvUserName = ViewFinder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoneyLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_label, "field 'mTvMoneyLabel'", TextView.class);
    target.mTvMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mBtnPay = ViewFinder.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    target.mTvSupportCreditTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_support_credit_tip, "field 'mTvSupportCreditTip'", TextView.class);
    target.mTvTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AAPayDetailActivity target = this.target;
    // unbind can run only once. Afterwards target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvTitle = null;
    target.mTvMoneyLabel = null;
    target.mTvMoney = null;
    target.mTvStatus = null;
    target.mBtnPay = null;
    target.mTvSupportCreditTip = null;
    target.mTvTip = null;
  }
}
