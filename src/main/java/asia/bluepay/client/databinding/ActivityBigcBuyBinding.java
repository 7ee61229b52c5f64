/*
 * Holds direct references to the views of a buy screen, so callers can use them without repeated
 * lookups, and getRoot hands back the outer FrameLayout. The class has no inflate or bind factory,
 * so whoever builds it must find each view and pass it to the constructor; nothing here checks the
 * @NonNull arguments at runtime.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.RatioImageView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

public final class ActivityBigcBuyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button buy;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deadLine;

  @NonNull
  public final SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView offset;

  @NonNull
  public final TextView price;

  @NonNull
  public final RatioImageView remarkImg;

  /**
   * viewNoData is a nested binding object rather than a View, so its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutCommonNoDataBinding viewNoData;

  /**
   * Arguments are stored in the order they arrive; swapping two TextViews such as deadLine, offset
   * and price still compiles but puts text in the wrong place.
   */
  public ActivityBigcBuyBinding(@NonNull FrameLayout rootView, @NonNull Button buy,
      @NonNull LinearLayout content, @NonNull TextView deadLine,
      @NonNull SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar,
      @NonNull ImageView logo, @NonNull TextView offset, @NonNull TextView price,
      @NonNull RatioImageView remarkImg, @NonNull LayoutCommonNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.buy = buy;
    this.content = content;
    this.deadLine = deadLine;
    this.gsvbvBottomVoucherSelectBar = gsvbvBottomVoucherSelectBar;
    this.logo = logo;
    this.offset = offset;
    this.price = price;
    this.remarkImg = remarkImg;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout given to the constructor; this is the view a host attaches or
    // sets as content.
    return rootView;
  }
}
