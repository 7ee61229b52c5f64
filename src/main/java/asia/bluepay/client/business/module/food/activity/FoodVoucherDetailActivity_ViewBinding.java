/*
 * Looks up nine views in a source view by resource id, casts each to the widget type its field
 * expects and stores it in a public field of the target activity; unbind later sets those same
 * fields back to null. The constructor must run first. Unbind may be called only once per binding,
 * because a second call finds the target already cleared and throws.
 */
package asia.bluepay.client.business.module.food.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FoodVoucherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  public FoodVoucherDetailActivity target;

  @UiThread
  public FoodVoucherDetailActivity_ViewBinding(FoodVoucherDetailActivity target, View source) {
    this.target = target;

    // Each lookup pairs a resource id with the widget class the field expects; the ImageView bound
    // here goes into the field named tvVoucherClose.
    target.tvVoucherClose = ViewFinder.findViewAsType(source, R.id.iv_food_voucher_detail_close, "field 'tvVoucherClose'", ImageView.class);
    target.tv_food_voucher_detail_title = ViewFinder.findViewAsType(source, R.id.tv_food_voucher_detail_title, "field 'tv_food_voucher_detail_title'", TextView.class);
    target.btnVoucherGet = ViewFinder.findViewAsType(source, R.id.tv_food_voucher_detail_voucher_get, "field 'btnVoucherGet'", Button.class);
    target.tvVoucherInfo = ViewFinder.findViewAsType(source, R.id.tv_food_voucher_detail_voucher_info, "field 'tvVoucherInfo'", TextView.class);
    target.ivVoucherStoreImg = ViewFinder.findViewAsType(source, R.id.iv_voucher_store_img, "field 'ivVoucherStoreImg'", CircleImageView.class);
    target.voucherName = ViewFinder.findViewAsType(source, R.id.tv_food_voucher_detail_voucher_name, "field 'voucherName'", TextView.class);
    target.tv_voucher_detail_time = ViewFinder.findViewAsType(source, R.id.tv_voucher_detail_time, "field 'tv_voucher_detail_time'", TextView.class);
    target.tv_rules = ViewFinder.findViewAsType(source, R.id.tv_rules, "field 'tv_rules'", TextView.class);
    target.tv_food_voucher_detail_store_name = ViewFinder.findViewAsType(source, R.id.tv_food_voucher_detail_store_name, "field 'tv_food_voucher_detail_store_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodVoucherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared through the local copy, so the
    // guard above fails on any later call.
    this.target = null;

    // Nulling every bound field releases the view references the activity holds; this list mirrors
    // the constructor's one for one.
    target.tvVoucherClose = null;
    target.tv_food_voucher_detail_title = null;
    target.btnVoucherGet = null;
    target.tvVoucherInfo = null;
    target.ivVoucherStoreImg = null;
    target.voucherName = null;
    target.tv_voucher_detail_time = null;
    target.tv_rules = null;
    target.tv_food_voucher_detail_store_name = null;
  }
}
