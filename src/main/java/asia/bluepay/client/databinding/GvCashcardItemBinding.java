package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one cash-card grid item's views, with three price TextViews.
 */
public final class GvCashcardItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rlFastpayItem;

  /**
   * tvOnlyPrice, tvOriginalPrice and tvReducedPrice are separate views, so each needs its own
   * update.
   */
  @NonNull
  public TextView tvOnlyPrice;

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
