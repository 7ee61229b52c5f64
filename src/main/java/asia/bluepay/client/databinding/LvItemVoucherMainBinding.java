/*
 * Binds the lv_item_voucher_main row, a LinearLayout root with three TextViews found by
 * tv_voucher_main_item_name, tv_voucher_main_item_new and tv_voucher_main_item_to_be_expried. The
 * inflate overloads create the row and call bind, which checks the three ids in that order and
 * builds the binding only when all are present.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LvItemVoucherMainBinding implements ViewBinding {
  @NonNull
  public TextView tvVoucherMainItemName;

  @NonNull
  public TextView tvVoucherMainItemNew;

  @NonNull
  public TextView tvVoucherMainItemToBeExpried;

  @NonNull
  private final LinearLayout rootView;

  /**
   * All three view parameters are TextViews, so bind's return must match this order exactly; a
   * swap would compile and send text to the wrong view.
   */
  public LvItemVoucherMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoucherMainItemName, @NonNull TextView tvVoucherMainItemNew,
      @NonNull TextView tvVoucherMainItemToBeExpried) {
    this.rootView = rootView;
    this.tvVoucherMainItemName = tvVoucherMainItemName;
    this.tvVoucherMainItemNew = tvVoucherMainItemNew;
    this.tvVoucherMainItemToBeExpried = tvVoucherMainItemToBeExpried;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemVoucherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind searches the row root returned here, not parent, which is why attachToRoot stays false.
    View root = inflater.inflate(R.layout.lv_item_voucher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemVoucherMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_voucher_main_item_new is missing, the name view is found first and the exception names
    // the new id.
    missingId: {
      id = R.id.tv_voucher_main_item_name;
      TextView tvVoucherMainItemName = rootView.findViewById(id);
      if (tvVoucherMainItemName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_main_item_new;
      TextView tvVoucherMainItemNew = rootView.findViewById(id);
      if (tvVoucherMainItemNew == null) {
        break missingId;
      }

      id = R.id.tv_voucher_main_item_to_be_expried;
      TextView tvVoucherMainItemToBeExpried = rootView.findViewById(id);
      if (tvVoucherMainItemToBeExpried == null) {
        break missingId;
      }

      return new LvItemVoucherMainBinding((LinearLayout) rootView, tvVoucherMainItemName,
          tvVoucherMainItemNew, tvVoucherMainItemToBeExpried);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
