/*
 * Binds the merchant_activity_list_item row, a LinearLayout root holding a CheckBox and a
 * TextView. The inflate overloads create the row and call bind, which finds
 * cb_merchant_activity_item_selected and tv_merchant_activity_item_content or throws naming the
 * first absent id. The check state is neither read nor set here; callers use the CheckBox field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class MerchantActivityListItemBinding implements ViewBinding {
  @NonNull
  public CheckBox cbMerchantActivityItemSelected;

  @NonNull
  public TextView tvMerchantActivityItemContent;

  @NonNull
  private final LinearLayout rootView;

  public MerchantActivityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMerchantActivityItemSelected,
      @NonNull TextView tvMerchantActivityItemContent) {
    this.rootView = rootView;
    this.cbMerchantActivityItemSelected = cbMerchantActivityItemSelected;
    this.tvMerchantActivityItemContent = tvMerchantActivityItemContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; bind searches the row root returned here.
    View root = inflater.inflate(R.layout.merchant_activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantActivityListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The CheckBox is checked first, so a row missing both views reports
    // cb_merchant_activity_item_selected.
    missingId: {
      id = R.id.cb_merchant_activity_item_selected;
      // A view under this id that is not a CheckBox throws ClassCastException at this assignment.
      CheckBox cbMerchantActivityItemSelected = rootView.findViewById(id);
      if (cbMerchantActivityItemSelected == null) {
        break missingId;
      }

      id = R.id.tv_merchant_activity_item_content;
      TextView tvMerchantActivityItemContent = rootView.findViewById(id);
      if (tvMerchantActivityItemContent == null) {
        break missingId;
      }

      return new MerchantActivityListItemBinding((LinearLayout) rootView,
          cbMerchantActivityItemSelected, tvMerchantActivityItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
