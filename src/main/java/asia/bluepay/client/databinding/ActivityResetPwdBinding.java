package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.PasswordView;

/**
 * newPwdView and newPwdAgainView share the PasswordView type, so swapping them compiles unnoticed.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  public Button forgetPwdResetBtn;

  @NonNull
  public PasswordView newPwdAgainView;

  @NonNull
  public TextView newPwdTip;

  @NonNull
  public PasswordView newPwdView;

  @NonNull
  public TextView newPwdagainTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
