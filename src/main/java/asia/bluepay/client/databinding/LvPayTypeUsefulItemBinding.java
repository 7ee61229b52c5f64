package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Mirrors LvPayTypeUnusefulItemBinding field for field. Only payTypeItemBankCardAdminFee has an
 * identical name in both.
 */
public final class LvPayTypeUsefulItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivDefaultUserfulPaytypeIcon;

  @NonNull
  public TextView payTypeItemBankCardAdminFee;

  @NonNull
  public TextView payTypeItemUserfulFeeLetter300;

  @NonNull
  public ImageView payTypeUserfulItemIcon;

  @NonNull
  public TextView payTypeUserfulItemMarker;

  @NonNull
  public TextView payTypeUserfulItemName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
