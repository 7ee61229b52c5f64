package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one coins grid item's views; the discount views are separate from the price text.
 */
public final class GvCoinsItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivDiscountBg;

  /**
   * A LinearLayout, with ivDiscountBg as a separate image.
   */
  @NonNull
  public LinearLayout llDiscount;

  @NonNull
  public RelativeLayout rlFastpayItem;

  @NonNull
  public TextView tvOriginalPrice;

  @NonNull
  public TextView tvReducedPrice;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
