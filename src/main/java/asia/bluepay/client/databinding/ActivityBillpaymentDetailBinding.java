package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Fields are public and non-final, so any holder may reassign them.
 */
public final class ActivityBillpaymentDetailBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlBillpaymentDetailManualInput;

  @NonNull
  public ImageView ivBillpaymentDetailIcon;

  @NonNull
  public TextView tvBillpaymentDetailInputTitle;

  @NonNull
  public TextView tvBillpaymentDetailText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public View vBillpaymentDetailLine;

  @NonNull
  public AutoRelativeLayout rlBillpaymentDetailScanBill;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
