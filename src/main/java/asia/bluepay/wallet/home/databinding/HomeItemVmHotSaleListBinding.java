/*
 * Keeps references to the views of one hot-sale list item: a ConstraintLayout root, an inner
 * ConstraintLayout for the image, the main, label and sold-out images, and the name, current
 * price, origin price and sold-out texts. There is no inflate or bind here. The constructor takes
 * views that were found elsewhere, and getRoot exposes the outer root.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeItemVmHotSaleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Assigns all nine arguments unchanged. Several arguments share a type, for example four
   * TextViews, so passing them in the wrong order compiles but makes each field point at a
   * different view.
   */
  public HomeItemVmHotSaleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ImageView ivImage, @NonNull ImageView ivLabel,
      @NonNull ImageView ivSoldOut, @NonNull TextView tvCurrentPrice, @NonNull TextView tvName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivImage = ivImage;
    this.ivLabel = ivLabel;
    this.ivSoldOut = ivSoldOut;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
