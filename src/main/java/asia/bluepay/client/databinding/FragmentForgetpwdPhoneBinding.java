package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Superset of FragmentForgetpwdOtpBinding's fields. It adds ivPhoneLogo and userCurrentPhone.
 */
public final class FragmentForgetpwdPhoneBinding implements ViewBinding {
  @NonNull
  public Button check;

  @NonNull
  public ImageView ivPhoneLogo;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  /**
   * Declared as CountdownButton rather than Button, so code that drives the countdown needs no
   * cast.
   */
  @NonNull
  public CountdownButton smsCodeCountdown;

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
