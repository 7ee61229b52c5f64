package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Prepay list item. llContainer is a RelativeLayout, and the text views show product, price,
 * discount and labels.
 */
public final class LayoutPrepayRvItemBinding implements ViewBinding {

  @NonNull
  public RelativeLayout llContainer;

  @NonNull
  public TextView tvDiscount;

  @NonNull
  public TextView tvMoreView;

  @NonNull
  public TextView tvProductDetail;

  @NonNull
  public TextView tvProductDiscountPrice;

  @NonNull
  public TextView tvSubLabel;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
