package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Holds the pay detail views as public, non-final fields, so any code with the binding can
 * reassign a view reference.
 */
public final class LayoutAaPayDetailBinding implements ViewBinding {

  @NonNull
  public Button btnPay;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvSupportCreditTip;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
