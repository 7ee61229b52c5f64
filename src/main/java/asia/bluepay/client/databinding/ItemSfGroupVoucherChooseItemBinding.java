package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Ten voucher references. ivBgBlue and ivBgWhite are two separate background images, and the
 * invalid amount and currency are split across two text views.
 */
public final class ItemSfGroupVoucherChooseItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivBgBlue;

  @NonNull
  public ImageView ivBgWhite;

  @NonNull
  public ImageView ivVoucherChecked;

  @NonNull
  public LinearLayout llVoucherSign;

  @NonNull
  public AutoRelativeLayout rlVoucherBg;

  @NonNull
  public TextView tvVoucherDesc;

  @NonNull
  public TextView tvVoucherInvalidAmount;

  @NonNull
  public TextView tvVoucherInvalidCurrency;

  @NonNull
  public TextView tvVoucherName;

  @NonNull
  public TextView tvVoucherTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
