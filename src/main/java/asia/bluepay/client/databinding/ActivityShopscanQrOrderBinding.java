package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed handles to the views of the ShopscanQrOrder layout. Two fields use app widget types:
 * gsvbvBottomVoucherSelectBar is a SceneVoucherSelectView and tvShopscanOrderPrice is a
 * TypefaceTextView. The rest are platform widgets or autolayout containers.
 */
public final class ActivityShopscanQrOrderBinding implements ViewBinding {
  @NonNull
  public Button btnShopscanOrderPay;

  @NonNull
  public SceneVoucherSelectView gsvbvBottomVoucherSelectBar;

  @NonNull
  public ImageView ivShopscanOrderAd;

  @NonNull
  public LinearLayout llNowPriceContainer;

  @NonNull
  public AutoLinearLayout llShopscanHeader;

  @NonNull
  public AutoRelativeLayout llShopscanOrderSaveBg;

  @NonNull
  public TextView tvShopscanOrderCompanyValue;

  @NonNull
  public TextView tvShopscanOrderGoods;

  @NonNull
  public TextView tvShopscanOrderOriginalPrice;

  @NonNull
  public TypefaceTextView tvShopscanOrderPrice;

  @NonNull
  public TextView tvShopscanOrderSavePrice;

  @NonNull
  public View viewDivider;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
