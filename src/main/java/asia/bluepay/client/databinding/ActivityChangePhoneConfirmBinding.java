package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Fields are public and non-final, so any holder may reassign them.
 */
public final class ActivityChangePhoneConfirmBinding implements ViewBinding {
  @NonNull
  public Button btConfirmChange;

  @NonNull
  public ImageView ivPhoneLogo;

  @NonNull
  public PercentLinearLayout llSparePhoneText;

  /**
   * Named without a tv prefix but typed TextView.
   */
  @NonNull
  public TextView userCurrentPhone;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
