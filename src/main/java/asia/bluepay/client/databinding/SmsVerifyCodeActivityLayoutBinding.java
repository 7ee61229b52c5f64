package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.NumberEditText;

/**
 * Binding for an SMS code screen.
 */
public final class SmsVerifyCodeActivityLayoutBinding implements ViewBinding {
  /**
   * CountdownButton and NumberEditText come from the wallet base widgets, not from the platform.
   */
  @NonNull
  public CountdownButton smsCodeCountdown;

  @NonNull
  public TextView tvSendSmsTip;

  @NonNull
  public NumberEditText verifyCodeView;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
