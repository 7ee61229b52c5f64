package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.PhoneEditText;

/**
 * Views of the phone input layout: title, a PhoneEditText, and clear and contact icons.
 */
public final class BaseViewPhoneEditBinding implements ViewBinding {


  @NonNull
  public ImageView phoneClear;

  @NonNull
  public ImageView phoneContact;

  @NonNull
  public PhoneEditText phoneEdittext;

  /**
   * Outermost row of the phone input layout.
   */
  @NonNull
  public LinearLayout phoneEditViewRoot;

  @NonNull
  public TextView phoneTitle;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
