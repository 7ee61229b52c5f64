package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.PasswordInputView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * piwSetPwdView is a PasswordInputView from the base widget package. All fields are public and may
 * be reassigned by callers.
 */
public final class ActivitySetPwdLayoutBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout activitySetPwdRoot;

  @NonNull
  public PasswordInputView piwSetPwdView;

  @NonNull
  public TextView tvSetPwdTip;

  @NonNull
  public TextView tvSetPwdWarnTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
