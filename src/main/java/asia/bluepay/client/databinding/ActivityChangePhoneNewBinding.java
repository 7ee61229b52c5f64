package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.PhoneEditText;

public final class ActivityChangePhoneNewBinding implements ViewBinding {
  @NonNull
  public Button changePhoneConfirm;

  /**
   * Typed PhoneEditText rather than a plain EditText. deletePhone is a separate ImageView field.
   */
  @NonNull
  public PhoneEditText etInputNewPhone;

  @NonNull
  public ImageView deletePhone;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
