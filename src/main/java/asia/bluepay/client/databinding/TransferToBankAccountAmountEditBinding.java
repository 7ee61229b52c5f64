package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the amount editor used inside the transfer screens.
 */
public final class TransferToBankAccountAmountEditBinding implements ViewBinding {
  @NonNull
  public ImageView amountClear;

  @NonNull
  public AutoLinearLayout amountEditViewRoot;

  /**
   * This is MoneyEditText from the common view package, not a plain EditText.
   */
  @NonNull
  public MoneyEditText amountEdittext;

  @NonNull
  public TextView amountLeftTitle;

  @NonNull
  public TextView editInputTransferAmountTip;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
