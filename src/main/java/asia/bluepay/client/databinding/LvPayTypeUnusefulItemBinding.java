package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the same admin fee field name as LvPayTypeUsefulItemBinding, but the other five names
 * differ in spelling, so code cannot treat the two classes alike.
 */
public final class LvPayTypeUnusefulItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivDefaultUnuserfulPaytypeIcon;

  @NonNull
  public TextView payTypeItemBankCardAdminFee;

  @NonNull
  public TextView payTypeItemUnuserfulFeeLetter300;

  @NonNull
  public ImageView payTypeUnuserfulItemIcon;

  @NonNull
  public TextView payTypeUnuserfulItemMarker;

  @NonNull
  public TextView payTypeUnuserfulItemName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
