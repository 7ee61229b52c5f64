package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for a transfer started from a record.
 */
public final class TransferToBankAccountFromRecordActivityLayoutBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout activityPwdRoot;

  @NonNull
  public AutoRelativeLayout arlErrorAmountTip;

  @NonNull
  public AutoRelativeLayout arlTransferToBankAccountConfirmNext;

  @NonNull
  public Button btnTransferToBankAccountConfirmNext;

  /**
   * This is the same AmountEditView type as in TransferToBankAccountActivityLayoutBinding.
   */
  @NonNull
  public AmountEditView editInputTransferAmount;

  /**
   * Despite the editInput prefix, this is a TextView, not an input view.
   */
  @NonNull
  public TextView editInputTransferConfirmAmountTip;

  @NonNull
  public ImageView ivBankIcon;

  @NonNull
  public TextView tvBankName;

  @NonNull
  public TextView tvErrorAmountTip;

  @NonNull
  public TextView tvFeeContent;

  @NonNull
  public TextView tvFeeTitle;

  @NonNull
  public TextView tvMyEwalletId;

  @NonNull
  public TextView tvMyEwalletIdContent;

  @NonNull
  public TextView tvToTargetPromtpayId;

  @NonNull
  public TextView tvToTargetUserName;

  @NonNull
  public TextView tvTransferToBankAccountFromRecordMaxBalanceTip;

  @NonNull
  public TextView tvTransferWillSuccWhinByHours;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
