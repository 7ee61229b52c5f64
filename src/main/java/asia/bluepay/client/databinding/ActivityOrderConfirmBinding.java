/*
 * Holds an order confirmation screen's views: a confirm button, two inner ConstraintLayouts, a
 * goods image and five text views, with a ConstraintLayout as root. There is no inflate or bind
 * method here, so a caller must find every view itself and pass them all to the constructor.
 * getRoot then returns the root given there. Every field is final.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout ctlConfirm;

  @NonNull
  public final ConstraintLayout ctlGoodsInfo;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * All ten arguments are stored as given with no null or type checks. Pointing the binding at
   * other views needs a new instance.
   */
  public ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout ctlConfirm,
      @NonNull ConstraintLayout ctlGoodsInfo, @NonNull ImageView ivGoodsPic,
      @NonNull TextView tvGoodsName, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice) {
    this.rootLayout = rootView;
    this.btnConfirm = btnConfirm;
    this.ctlConfirm = ctlConfirm;
    this.ctlGoodsInfo = ctlGoodsInfo;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsName = tvGoodsName;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
