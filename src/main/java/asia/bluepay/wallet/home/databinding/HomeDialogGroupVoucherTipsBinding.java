package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for the voucher tips dialog. The fields are not final and are never set here, so
 * each stays null until assigned.
 */
public final class HomeDialogGroupVoucherTipsBinding implements ViewBinding {
  @NonNull
  public Button btnWithdrawal;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public RelativeLayout rlContent;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
