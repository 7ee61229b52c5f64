package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Mixes a Button, an ImageView, TextViews and containers. The container types come from
 * com.zhy.autolayout rather than the platform.
 */
public final class LvInvalidVoucherItemBinding implements ViewBinding {
  @NonNull
  public Button btnVoucherUseNow;

  @NonNull
  public ImageView ivVoucherOpenClose;

  @NonNull
  public AutoLinearLayout llInvalideVoucherItemDetailText;

  @NonNull
  public AutoLinearLayout llVoucherBg;

  @NonNull
  public AutoLinearLayout llVoucherSingle;

  /**
   * This one is an AutoRelativeLayout, while the other three containers here are AutoLinearLayout.
   */
  @NonNull
  public AutoRelativeLayout rlTermsOfUse;

  @NonNull
  public TextView tvVoucherAmount;

  @NonNull
  public TextView tvVoucherBegin;

  @NonNull
  public TextView tvVoucherDesc;

  @NonNull
  public TextView tvVoucherDetailDesc;

  @NonNull
  public TextView tvVoucherTermOfUse;

  @NonNull
  public TextView tvVoucherTime;

  @NonNull
  public TextView tvVoucherToBeExpire;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
