/*
 * Binds the merchant_activity_list_dialog_layout, a LinearLayout root holding a ListView, two
 * TextViews and a plain View. The inflate overloads create the view and call bind, which checks
 * the four ids in order and builds the binding only when all are present. Filling the ListView
 * with rows is left to callers.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class MerchantActivityListDialogLayoutBinding implements ViewBinding {
  @NonNull
  public ListView lvMerchantActivitySelect;

  @NonNull
  public TextView tvMerchantActivityDialogCancle;

  @NonNull
  public TextView tvMerchantActivityDialogTitle;

  /**
   * Typed as View, so any class declared under v_merchant_activity_dialog_line satisfies the
   * lookup; only its presence is checked.
   */
  @NonNull
  public View vMerchantActivityDialogLine;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView parameters come as cancle then title; the compiler accepts either order, so
   * bind's return must match.
   */
  public MerchantActivityListDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvMerchantActivitySelect, @NonNull TextView tvMerchantActivityDialogCancle,
      @NonNull TextView tvMerchantActivityDialogTitle, @NonNull View vMerchantActivityDialogLine) {
    this.rootView = rootView;
    this.lvMerchantActivitySelect = lvMerchantActivitySelect;
    this.tvMerchantActivityDialogCancle = tvMerchantActivityDialogCancle;
    this.tvMerchantActivityDialogTitle = tvMerchantActivityDialogTitle;
    this.vMerchantActivityDialogLine = vMerchantActivityDialogLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantActivityListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantActivityListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog layout's own root, which is what bind searches.
    View root = inflater.inflate(R.layout.merchant_activity_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantActivityListDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing tv_merchant_activity_dialog_title, for instance, leaves two views found and the
    // exception naming that id.
    missingId: {
      id = R.id.lv_merchant_activity_select;
      ListView lvMerchantActivitySelect = rootView.findViewById(id);
      if (lvMerchantActivitySelect == null) {
        break missingId;
      }

      id = R.id.tv_merchant_activity_dialog_cancle;
      TextView tvMerchantActivityDialogCancle = rootView.findViewById(id);
      if (tvMerchantActivityDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_activity_dialog_title;
      TextView tvMerchantActivityDialogTitle = rootView.findViewById(id);
      if (tvMerchantActivityDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_merchant_activity_dialog_line;
      View vMerchantActivityDialogLine = rootView.findViewById(id);
      if (vMerchantActivityDialogLine == null) {
        break missingId;
      }

      return new MerchantActivityListDialogLayoutBinding((LinearLayout) rootView,
          lvMerchantActivitySelect, tvMerchantActivityDialogCancle, tvMerchantActivityDialogTitle,
          vMerchantActivityDialogLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
