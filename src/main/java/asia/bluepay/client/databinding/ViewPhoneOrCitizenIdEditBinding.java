package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.transfer.bankcardtransfer.widgets.PhoneOrCitizenIdEditText;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * editViewRoot is an ordinary field that getRoot does not read. The input is typed as
 * PhoneOrCitizenIdEditText, so that type's members are reachable without a cast.
 */
public final class ViewPhoneOrCitizenIdEditBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout editViewRoot;

  @NonNull
  public ImageView phoneOrCitizenIdClear;

  @NonNull
  public ImageView phoneOrCitizenIdContact;

  @NonNull
  public PhoneOrCitizenIdEditText phoneOrCitizenIdEdittext;

  @NonNull
  public TextView phoneOrCitizenIdTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
