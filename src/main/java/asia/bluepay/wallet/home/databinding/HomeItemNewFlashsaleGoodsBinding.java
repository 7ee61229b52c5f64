/*
 * Holds direct references to the views of one flash-sale goods item: a LinearLayout root, the
 * product image and its label image, a progress bar with its title text, and the current and old
 * price texts. Callers read these views without repeated lookups. There is no inflate or bind
 * here, so the views must be found elsewhere and passed to the constructor.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemNewFlashsaleGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView tvProductNowPrice;

  @NonNull
  public final TextView tvProductOldPrice;

  /**
   * Each argument is stored exactly as given, with no lookup or null check. All seven views should
   * come from the same inflated item, or the binding would mix views from different rows.
   */
  public HomeItemNewFlashsaleGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ImageView ivProductLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTitle,
      @NonNull TextView tvProductNowPrice, @NonNull TextView tvProductOldPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivProductLabel = ivProductLabel;
    this.progressBar = progressBar;
    this.progressTitle = progressTitle;
    this.tvProductNowPrice = tvProductNowPrice;
    this.tvProductOldPrice = tvProductOldPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout passed first to the constructor, which is the view a list or parent
    // should hold.
    return rootView;
  }
}
