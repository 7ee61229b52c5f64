/*
 * Binds a LinearLayout-rooted layout to an ImageView, an inner LinearLayout, a RelativeLayout and
 * two TextViews. inflate builds the tree and hands its root to bind, which finds the five views by
 * id in order and builds the instance only when all are present. The first missing id is reported
 * in the thrown exception.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class GvCoinsItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivDiscountBg;

  /**
   * Same type as the root, but found by ll_discount, so it is the root only if the root itself
   * carries that id, since findViewById checks the view it is called on first.
   */
  @NonNull
  public LinearLayout llDiscount;

  @NonNull
  public RelativeLayout rlFastpayItem;

  @NonNull
  public TextView tvOriginalPrice;

  @NonNull
  public TextView tvReducedPrice;

  @NonNull
  private final LinearLayout rootView;

  public GvCoinsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiscountBg,
      @NonNull LinearLayout llDiscount, @NonNull RelativeLayout rlFastpayItem,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvReducedPrice) {
    this.rootView = rootView;
    this.ivDiscountBg = ivDiscountBg;
    this.llDiscount = llDiscount;
    this.rlFastpayItem = rlFastpayItem;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReducedPrice = tvReducedPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvCoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root without layout params from its
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvCoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_coins_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a missing view throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static GvCoinsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_discount_bg;
      ImageView ivDiscountBg = rootView.findViewById(id);
      if (ivDiscountBg == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.rl_fastpay_item;
      RelativeLayout rlFastpayItem = rootView.findViewById(id);
      if (rlFastpayItem == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduced_price;
      TextView tvReducedPrice = rootView.findViewById(id);
      if (tvReducedPrice == null) {
        break missingId;
      }

      return new GvCoinsItemBinding((LinearLayout) rootView, ivDiscountBg, llDiscount,
          rlFastpayItem, tvOriginalPrice, tvReducedPrice);
    }
    // With only ll_discount absent, the first lookup passes, the second breaks with id set to
    // ll_discount, and the remaining three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
