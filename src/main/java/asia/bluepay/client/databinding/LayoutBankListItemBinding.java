/*
 * Binds the four named children of layout_bank_list_item under a LinearLayout root: a check
 * ImageView, two TextViews and a PercentRelativeLayout. Calling inflate, or calling bind directly
 * on an inflated tree, resolves them by id. A binding is returned only when all four exist, and
 * otherwise bind throws a NullPointerException naming the first missing id.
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
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

public final class LayoutBankListItemBinding implements ViewBinding {

  /**
   * An ImageView under forget_pwd_bank_item_check, and the first view bind looks up.
   */
  @NonNull
  public ImageView forgetPwdBankItemCheck;

  @NonNull
  public TextView forgetPwdBankItemName;

  /**
   * A PercentRelativeLayout child found under forget_pwd_bank_item_root_view. It is not the
   * binding's root: getRoot returns the outer LinearLayout.
   */
  @NonNull
  public PercentRelativeLayout forgetPwdBankItemRootView;

  @NonNull
  public TextView forgetPwdBankItemTail;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the four views and the root as given, with no checks.
   */
  public LayoutBankListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgetPwdBankItemCheck, @NonNull TextView forgetPwdBankItemName,
      @NonNull PercentRelativeLayout forgetPwdBankItemRootView,
      @NonNull TextView forgetPwdBankItemTail) {
    this.rootView = rootView;
    this.forgetPwdBankItemCheck = forgetPwdBankItemCheck;
    this.forgetPwdBankItemName = forgetPwdBankItemName;
    this.forgetPwdBankItemRootView = forgetPwdBankItemRootView;
    this.forgetPwdBankItemTail = forgetPwdBankItemTail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind, and a parent only lends layout parameters.
    View root = inflater.inflate(R.layout.layout_bank_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. For example, without forget_pwd_bank_item_name the check
    // view is found, id holds that name's id, and the root-view and tail lookups never run.
    missingId: {
      id = R.id.forget_pwd_bank_item_check;
      ImageView forgetPwdBankItemCheck = rootView.findViewById(id);
      if (forgetPwdBankItemCheck == null) {
        break missingId;
      }

      id = R.id.forget_pwd_bank_item_name;
      TextView forgetPwdBankItemName = rootView.findViewById(id);
      if (forgetPwdBankItemName == null) {
        break missingId;
      }

      id = R.id.forget_pwd_bank_item_root_view;
      PercentRelativeLayout forgetPwdBankItemRootView = rootView.findViewById(id);
      if (forgetPwdBankItemRootView == null) {
        break missingId;
      }

      id = R.id.forget_pwd_bank_item_tail;
      TextView forgetPwdBankItemTail = rootView.findViewById(id);
      if (forgetPwdBankItemTail == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new LayoutBankListItemBinding((LinearLayout) rootView, forgetPwdBankItemCheck,
          forgetPwdBankItemName, forgetPwdBankItemRootView, forgetPwdBankItemTail);
    }
    // Gives the package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
