package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.PhoneEditView;

/**
 * etSparePhone is a PhoneEditView from the base widget package rather than a plain EditText. All
 * fields here are public and reassignable.
 */
public final class ActivityPhoneSpareSetBinding implements ViewBinding {
  @NonNull
  public Button btSendVerCode;

  @NonNull
  public PhoneEditView etSparePhone;

  @NonNull
  public ImageView ivEmailLogo;

  @NonNull
  public LinearLayout llSparePhoneText;

  @NonNull
  public LinearLayout llSparePhoneText2;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
