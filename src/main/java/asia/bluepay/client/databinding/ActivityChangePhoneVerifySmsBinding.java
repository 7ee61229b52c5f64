package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class ActivityChangePhoneVerifySmsBinding implements ViewBinding {
  @NonNull
  public Button check;

  /**
   * Typed CountdownButton rather than Button, so its own methods are reachable without a cast.
   */
  @NonNull
  public CountdownButton smsCodeCountdown;

  /**
   * A plain EditText, so its type sets no limit on the entered text.
   */
  @NonNull
  public EditText smsInput;

  @NonNull
  public TextView smsSendTip;

  @NonNull
  public PercentLinearLayout llPhoneRegister1;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
