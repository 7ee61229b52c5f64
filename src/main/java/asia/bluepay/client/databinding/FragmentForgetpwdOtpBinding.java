package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Same field names as FragmentForgetpwdPhoneBinding, minus the logo and current-phone views, so
 * code shared between the two screens can use only these fields.
 */
public final class FragmentForgetpwdOtpBinding implements ViewBinding {
  @NonNull
  public Button check;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  /**
   * Typed as CountdownButton, so its own methods are available without a cast.
   */
  @NonNull
  public CountdownButton smsCodeCountdown;

  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
