package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the transfer confirmation screen: one button and sixteen TextViews.
 */
public final class TransferToBankAccountConfirmActivityLayoutBinding implements ViewBinding {
  @NonNull
  public Button btnTransferToBankAccountConfirmNext;

  @NonNull
  public TextView tvAmountFee;

  @NonNull
  public TextView tvDebitAmountOn;

  @NonNull
  public TextView tvDebitAmountOnDateTime;

  @NonNull
  public TextView tvDevicedByDate;

  @NonNull
  public TextView tvMyBalanceContent;

  @NonNull
  public TextView tvMyEwalletIdContent;

  @NonNull
  public TextView tvMyEwalletUserName;

  @NonNull
  public TextView tvReceivedDateTime;

  @NonNull
  public TextView tvToTargetIdContent;

  @NonNull
  public TextView tvToTargetIdTitle;

  @NonNull
  public TextView tvToTargetUserName;

  /**
   * The amount and the fee each have a Top and a Bottom text, so four views in all.
   */
  @NonNull
  public TextView tvTransferToBankAccountAmountBottom;

  @NonNull
  public TextView tvTransferToBankAccountAmountTop;

  @NonNull
  public TextView tvTransferToBankAccountFeeBottom;

  @NonNull
  public TextView tvTransferToBankAccountFeeTop;

  @NonNull
  public TextView tvTransferWillSuccWhinByHours;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
