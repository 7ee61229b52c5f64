/*
 * Holds references to the views of a product item rooted in a ConstraintLayout. They include the
 * product picture, three label images, name text, current, old and currency price text, a sales
 * count, a people count, free-shipping and sale tags, and a tag container. The constructor stores
 * each view exactly as passed, and getRoot returns the root.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class HomeItemCategoryGroupProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTagContent;

  /**
   * itemRoot has the same type as rootView but is a separate field, and getRoot returns rootView.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * The three label images are held as separate fields rather than as a list.
   */
  @NonNull
  public final ImageView ivProductLabel1;

  @NonNull
  public final ImageView ivProductLabel2;

  @NonNull
  public final ImageView ivProductLabel3;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final RelativeLayout rlProductPrice;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvProductName;

  /**
   * The current price and the currency symbol use TypefaceTextView, while the other texts are
   * plain TextView.
   */
  @NonNull
  public final TypefaceTextView tvProductNowPrice;

  @NonNull
  public final TextView tvProductOldPrice;

  @NonNull
  public final TypefaceTextView tvProductPriceCurrency;

  @NonNull
  public final TextView tvProductSalesNum;

  @NonNull
  public final TextView tvSaleTag;

  public HomeItemCategoryGroupProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTagContent, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivProductLabel1, @NonNull ImageView ivProductLabel2,
      @NonNull ImageView ivProductLabel3, @NonNull ImageView ivProductPic,
      @NonNull RelativeLayout rlProductPrice, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvPeopleNumber, @NonNull TextView tvProductName,
      @NonNull TypefaceTextView tvProductNowPrice, @NonNull TextView tvProductOldPrice,
      @NonNull TypefaceTextView tvProductPriceCurrency, @NonNull TextView tvProductSalesNum,
      @NonNull TextView tvSaleTag) {
    this.rootView = rootView;
    this.flTagContent = flTagContent;
    this.itemRoot = itemRoot;
    this.ivProductLabel1 = ivProductLabel1;
    this.ivProductLabel2 = ivProductLabel2;
    this.ivProductLabel3 = ivProductLabel3;
    this.ivProductPic = ivProductPic;
    this.rlProductPrice = rlProductPrice;
    this.tvFreeShipping = tvFreeShipping;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvProductName = tvProductName;
    this.tvProductNowPrice = tvProductNowPrice;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPriceCurrency = tvProductPriceCurrency;
    this.tvProductSalesNum = tvProductSalesNum;
    this.tvSaleTag = tvSaleTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
