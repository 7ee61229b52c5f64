package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.AmountEditView;
import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the transfer-to-bank-account input screen.
 */
public final class TransferToBankAccountActivityLayoutBinding implements ViewBinding {
  /**
   * rootView is an ordinary public ScrollView field, reassignable like every other field here.
   */
  @NonNull
  public ScrollView rootView;

  /**
   * This layout and tvErrorAmountTip make up the amount error tip.
   * TransferToBankAccountFromRecordActivityLayoutBinding uses the same names.
   */
  @NonNull
  public AutoRelativeLayout arlErrorAmountTip;

  @NonNull
  public AutoRelativeLayout arlTransferToBankAccountNext;

  @NonNull
  public Button btnTransferToBankAccountNext;

  /**
   * Both input fields use custom views from the bankcardtransfer widgets package, not EditText.
   */
  @NonNull
  public PhoneOrCitizenIdEditView editInputPhoneOrIdentityCard;

  @NonNull
  public AmountEditView editInputTransferAmount;

  @NonNull
  public ImageView ivInfoSwitch;

  @NonNull
  public TextView tvCredentialsTypeContent;

  @NonNull
  public TextView tvCredentialsTypeTitle;

  @NonNull
  public TextView tvErrorAmountTip;

  @NonNull
  public TextView tvFeeContent;

  @NonNull
  public TextView tvFeeTitle;

  @NonNull
  public TextView tvMyEwalletIdContent;

  @NonNull
  public TextView tvMyEwalletIdTitle;

  @NonNull
  public TextView tvTransferToBankAccountMaxBalanceTip;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
