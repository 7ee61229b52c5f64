package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.PasswordInputView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the password-verify layout's views; the input is the app's PasswordInputView.
 */
public final class FragmentVerifiPwdBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout activityVerifyPwdRoot;

  @NonNull
  public ImageView ivTopTip;

  /**
   * Typed as PasswordInputView, so its own methods are available without a cast.
   */
  @NonNull
  public PasswordInputView piwView;

  @NonNull
  public RelativeLayout rlForgetPasswdTipBottom;

  @NonNull
  public TextView tvTopTip;

  @NonNull
  public TextView tvWarnTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
