/*
 * Binds the lv_pay_type_useful_item row, a LinearLayout root holding two ImageViews and four
 * TextViews. The inflate overloads create the row and call bind, which checks the six ids in a
 * fixed order and builds the binding only when all are present. Its fields mirror those of
 * LvPayTypeUnusefulItemBinding, with pay_type_item_bank_card_admin_fee as the one id both share.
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

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameters of equal type, TextView or ImageView, can be swapped without a compile error; bind
   * passes them in field declaration order.
   */
  public LvPayTypeUsefulItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefaultUserfulPaytypeIcon, @NonNull TextView payTypeItemBankCardAdminFee,
      @NonNull TextView payTypeItemUserfulFeeLetter300, @NonNull ImageView payTypeUserfulItemIcon,
      @NonNull TextView payTypeUserfulItemMarker, @NonNull TextView payTypeUserfulItemName) {
    this.rootView = rootView;
    this.ivDefaultUserfulPaytypeIcon = ivDefaultUserfulPaytypeIcon;
    this.payTypeItemBankCardAdminFee = payTypeItemBankCardAdminFee;
    this.payTypeItemUserfulFeeLetter300 = payTypeItemUserfulFeeLetter300;
    this.payTypeUserfulItemIcon = payTypeUserfulItemIcon;
    this.payTypeUserfulItemMarker = payTypeUserfulItemMarker;
    this.payTypeUserfulItemName = payTypeUserfulItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvPayTypeUsefulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvPayTypeUsefulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this row's root, the view bind must search, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lv_pay_type_useful_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvPayTypeUsefulItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If pay_type_userful_item_name is the only missing view, five are found and the exception
    // names that id.
    missingId: {
      id = R.id.iv_default_userful_paytype_icon;
      ImageView ivDefaultUserfulPaytypeIcon = rootView.findViewById(id);
      if (ivDefaultUserfulPaytypeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_item_bank_card_admin_fee;
      TextView payTypeItemBankCardAdminFee = rootView.findViewById(id);
      if (payTypeItemBankCardAdminFee == null) {
        break missingId;
      }

      id = R.id.pay_type_item_userful_fee_letter_300;
      TextView payTypeItemUserfulFeeLetter300 = rootView.findViewById(id);
      if (payTypeItemUserfulFeeLetter300 == null) {
        break missingId;
      }

      id = R.id.pay_type_userful_item_icon;
      ImageView payTypeUserfulItemIcon = rootView.findViewById(id);
      if (payTypeUserfulItemIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_userful_item_marker;
      TextView payTypeUserfulItemMarker = rootView.findViewById(id);
      if (payTypeUserfulItemMarker == null) {
        break missingId;
      }

      id = R.id.pay_type_userful_item_name;
      TextView payTypeUserfulItemName = rootView.findViewById(id);
      if (payTypeUserfulItemName == null) {
        break missingId;
      }

      return new LvPayTypeUsefulItemBinding((LinearLayout) rootView, ivDefaultUserfulPaytypeIcon,
          payTypeItemBankCardAdminFee, payTypeItemUserfulFeeLetter300, payTypeUserfulItemIcon,
          payTypeUserfulItemMarker, payTypeUserfulItemName);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
