/*
 * Keeps references to the views of one zone goods item so callers can fill them without looking
 * them up again. The constructor receives views that were already found, and getRoot exposes the
 * outer ConstraintLayout.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeItemNewZoneGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A second ConstraintLayout, separate from rootView. getRoot never returns this one, so code
   * that needs the outer item view should use getRoot or rootView.
   */
  @NonNull
  public final ConstraintLayout rootGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the six views as given. Argument order matters because three arguments are TextViews,
   * so swapping two of them still compiles but binds the wrong text.
   */
  public HomeItemNewZoneGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProduct, @NonNull ConstraintLayout rootGoods, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.rootGoods = rootGoods;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
