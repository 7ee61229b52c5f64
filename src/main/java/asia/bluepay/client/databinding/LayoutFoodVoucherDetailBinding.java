package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

public final class LayoutFoodVoucherDetailBinding implements ViewBinding {

  @NonNull
  public ImageView ivFoodVoucherDetailClose;

  /**
   * The store image is a CircleImageView, the same type as the user icon in the AA detail
   * bindings.
   */
  @NonNull
  public CircleImageView ivVoucherStoreImg;

  @NonNull
  public TextView tvFoodVoucherDetailStoreName;

  @NonNull
  public TextView tvFoodVoucherDetailTitle;

  /**
   * Declared as a Button despite the tv prefix; Button extends TextView, so TextView calls still
   * work on it.
   */
  @NonNull
  public Button tvFoodVoucherDetailVoucherGet;

  @NonNull
  public TextView tvFoodVoucherDetailVoucherInfo;

  @NonNull
  public TextView tvFoodVoucherDetailVoucherName;

  @NonNull
  public TextView tvRules;

  @NonNull
  public TextView tvVoucherDetailTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
