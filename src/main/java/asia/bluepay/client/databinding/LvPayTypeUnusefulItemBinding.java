/*
 * Binds the lv_pay_type_unuseful_item row, a LinearLayout root holding two ImageViews and four
 * TextViews. The inflate overloads create the row and call bind, which searches the six ids in a
 * fixed order and builds the binding only when all are found. The id
 * pay_type_item_bank_card_admin_fee is shared with LvPayTypeUsefulItemBinding, while the other
 * five ids differ between the two layouts.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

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

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ImageView parameters are separated by two TextViews and followed by two more, so
   * several same-type swaps would compile; bind's argument order must match this signature.
   */
  public LvPayTypeUnusefulItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefaultUnuserfulPaytypeIcon,
      @NonNull TextView payTypeItemBankCardAdminFee,
      @NonNull TextView payTypeItemUnuserfulFeeLetter300,
      @NonNull ImageView payTypeUnuserfulItemIcon, @NonNull TextView payTypeUnuserfulItemMarker,
      @NonNull TextView payTypeUnuserfulItemName) {
    this.rootView = rootView;
    this.ivDefaultUnuserfulPaytypeIcon = ivDefaultUnuserfulPaytypeIcon;
    this.payTypeItemBankCardAdminFee = payTypeItemBankCardAdminFee;
    this.payTypeItemUnuserfulFeeLetter300 = payTypeItemUnuserfulFeeLetter300;
    this.payTypeUnuserfulItemIcon = payTypeUnuserfulItemIcon;
    this.payTypeUnuserfulItemMarker = payTypeUnuserfulItemMarker;
    this.payTypeUnuserfulItemName = payTypeUnuserfulItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvPayTypeUnusefulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvPayTypeUnusefulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; bind needs the row root, which attachToRoot false
    // returns.
    View root = inflater.inflate(R.layout.lv_pay_type_unuseful_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvPayTypeUnusefulItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If pay_type_unuserful_item_icon is absent, three views are found first, id is left at that
    // id, and the marker and name lookups never run.
    missingId: {
      id = R.id.iv_default_unuserful_paytype_icon;
      ImageView ivDefaultUnuserfulPaytypeIcon = rootView.findViewById(id);
      if (ivDefaultUnuserfulPaytypeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_item_bank_card_admin_fee;
      TextView payTypeItemBankCardAdminFee = rootView.findViewById(id);
      if (payTypeItemBankCardAdminFee == null) {
        break missingId;
      }

      id = R.id.pay_type_item_unuserful_fee_letter_300;
      TextView payTypeItemUnuserfulFeeLetter300 = rootView.findViewById(id);
      if (payTypeItemUnuserfulFeeLetter300 == null) {
        break missingId;
      }

      id = R.id.pay_type_unuserful_item_icon;
      ImageView payTypeUnuserfulItemIcon = rootView.findViewById(id);
      if (payTypeUnuserfulItemIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_unuserful_item_marker;
      TextView payTypeUnuserfulItemMarker = rootView.findViewById(id);
      if (payTypeUnuserfulItemMarker == null) {
        break missingId;
      }

      id = R.id.pay_type_unuserful_item_name;
      TextView payTypeUnuserfulItemName = rootView.findViewById(id);
      if (payTypeUnuserfulItemName == null) {
        break missingId;
      }

      return new LvPayTypeUnusefulItemBinding((LinearLayout) rootView,
          ivDefaultUnuserfulPaytypeIcon, payTypeItemBankCardAdminFee,
          payTypeItemUnuserfulFeeLetter300, payTypeUnuserfulItemIcon, payTypeUnuserfulItemMarker,
          payTypeUnuserfulItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever id failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
