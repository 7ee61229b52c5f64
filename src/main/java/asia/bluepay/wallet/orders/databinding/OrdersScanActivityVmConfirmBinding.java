/*
 * Holds ready references to the views of a payment-confirmation layout, so callers reach each one
 * as a field instead of looking it up by id. The caller finds every view itself and passes them
 * all to the constructor in one call; nothing here inflates a layout or searches the view tree.
 * All fields are public and final, so the set of views is fixed once the binding exists, and
 * getRoot returns the top RelativeLayout, which is what a host places on screen.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;

public final class OrdersScanActivityVmConfirmBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns this object, so whatever is shown through this binding
   * is this layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView activityPriceDiscount;

  @NonNull
  public final Button btnVmPayConfirm;

  @NonNull
  public final ImageView ivSku;

  @NonNull
  public final LinearLayout llDiscountPrice;

  @NonNull
  public final LinearLayout llPaymentChannelContainer;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final TypefaceTextView memberPriceDiscount;

  @NonNull
  public final LinearLayout rlActivityDiscountContainer;

  @NonNull
  public final LinearLayout rlMemberDiscountContainer;

  @NonNull
  public final RelativeLayout rlPromoContainer;

  /**
   * A RecyclerView shows nothing until an adapter is attached, so filling the channel list takes
   * more than holding this reference.
   */
  @NonNull
  public final RecyclerView rvPayChannel;

  @NonNull
  public final TypefaceTextView tvActivityPriceCurrency;

  @NonNull
  public final TextView tvAmountCurrentTotally;

  @NonNull
  public final TextView tvAmountTotallyTitle;

  @NonNull
  public final TextView tvBillProductPrice;

  @NonNull
  public final TextView tvBillVoucherPrice;

  @NonNull
  public final TypefaceTextView tvDiscPriceCurrency;

  @NonNull
  public final TypefaceTextView tvDiscPriceTotal;

  @NonNull
  public final TypefaceTextView tvMemberPriceCurrency;

  @NonNull
  public final TypefaceTextView tvPriceNow;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvPromoTag;

  @NonNull
  public final TextView tvSkuDescription;

  @NonNull
  public final TypefaceTextView tvSkuNowPrice;

  @NonNull
  public final TypefaceTextView tvSkuNowPriceCurrency;

  /**
   * Declared only as a plain View, so code using this field can rely on no subclass methods.
   */
  @NonNull
  public final View viewPaymentChannelI;

  /**
   * Kept under its own VoucherSelectView type, so that widget's methods can be called on it
   * without a cast.
   */
  @NonNull
  public final VoucherSelectView voucherLayout;

  /**
   * Takes the views by position in the same order as the fields. The NonNull marks are annotations
   * with no runtime check, so a null passed here is stored as is and fails only on first use.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but wires the
   * wrong view to a field.
   */
  public OrdersScanActivityVmConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView activityPriceDiscount, @NonNull Button btnVmPayConfirm,
      @NonNull ImageView ivSku, @NonNull LinearLayout llDiscountPrice,
      @NonNull LinearLayout llPaymentChannelContainer, @NonNull LinearLayout llProductPrice,
      @NonNull TypefaceTextView memberPriceDiscount,
      @NonNull LinearLayout rlActivityDiscountContainer,
      @NonNull LinearLayout rlMemberDiscountContainer, @NonNull RelativeLayout rlPromoContainer,
      @NonNull RecyclerView rvPayChannel, @NonNull TypefaceTextView tvActivityPriceCurrency,
      @NonNull TextView tvAmountCurrentTotally, @NonNull TextView tvAmountTotallyTitle,
      @NonNull TextView tvBillProductPrice, @NonNull TextView tvBillVoucherPrice,
      @NonNull TypefaceTextView tvDiscPriceCurrency, @NonNull TypefaceTextView tvDiscPriceTotal,
      @NonNull TypefaceTextView tvMemberPriceCurrency, @NonNull TypefaceTextView tvPriceNow,
      @NonNull TextView tvPromo, @NonNull TextView tvPromoTag, @NonNull TextView tvSkuDescription,
      @NonNull TypefaceTextView tvSkuNowPrice, @NonNull TypefaceTextView tvSkuNowPriceCurrency,
      @NonNull View viewPaymentChannelI, @NonNull VoucherSelectView voucherLayout) {
    this.rootView = rootView;
    this.activityPriceDiscount = activityPriceDiscount;
    this.btnVmPayConfirm = btnVmPayConfirm;
    this.ivSku = ivSku;
    this.llDiscountPrice = llDiscountPrice;
    this.llPaymentChannelContainer = llPaymentChannelContainer;
    this.llProductPrice = llProductPrice;
    this.memberPriceDiscount = memberPriceDiscount;
    this.rlActivityDiscountContainer = rlActivityDiscountContainer;
    this.rlMemberDiscountContainer = rlMemberDiscountContainer;
    this.rlPromoContainer = rlPromoContainer;
    this.rvPayChannel = rvPayChannel;
    this.tvActivityPriceCurrency = tvActivityPriceCurrency;
    this.tvAmountCurrentTotally = tvAmountCurrentTotally;
    this.tvAmountTotallyTitle = tvAmountTotallyTitle;
    this.tvBillProductPrice = tvBillProductPrice;
    this.tvBillVoucherPrice = tvBillVoucherPrice;
    this.tvDiscPriceCurrency = tvDiscPriceCurrency;
    this.tvDiscPriceTotal = tvDiscPriceTotal;
    this.tvMemberPriceCurrency = tvMemberPriceCurrency;
    this.tvPriceNow = tvPriceNow;
    this.tvPromo = tvPromo;
    this.tvPromoTag = tvPromoTag;
    this.tvSkuDescription = tvSkuDescription;
    this.tvSkuNowPrice = tvSkuNowPrice;
    this.tvSkuNowPriceCurrency = tvSkuNowPriceCurrency;
    this.viewPaymentChannelI = viewPaymentChannelI;
    this.voucherLayout = voucherLayout;
  }

  /**
   * Returns the stored root rather than building anything, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
