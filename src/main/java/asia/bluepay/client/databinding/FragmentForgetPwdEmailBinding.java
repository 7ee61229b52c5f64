package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Typed references to this layout's views, one public field per view ID. Callers reach views
 * through these fields instead of calling findViewById.
 */
public final class FragmentForgetPwdEmailBinding implements ViewBinding {
  @NonNull
  public Button btnSend;

  /**
   * The layout has two buttons, btnSend and check, so callers must pick the right one by field
   * name.
   */
  @NonNull
  public Button check;

  @NonNull
  public ImageView ivPhoneLogo;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  @NonNull
  public TextView userCurrentPhone;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
