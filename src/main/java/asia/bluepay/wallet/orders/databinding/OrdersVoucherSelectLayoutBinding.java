/*
 * Binds the four required views of a voucher-selection layout, an ImageView and three TextViews,
 * to fields. inflate creates the layout from its resource and hands the root to bind. bind fetches
 * each child by id in order and fails with a NullPointerException naming the first missing id. The
 * root is cast to LinearLayout and returned by getRoot.
 */
package asia.bluepay.wallet.orders.databinding;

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

public final class OrdersVoucherSelectLayoutBinding implements ViewBinding {
  /**
   * These fields are public and not final, so a caller can swap a view after binding; the root
   * stays fixed.
   */
  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  @NonNull
  public TextView tvSelectTips;

  @NonNull
  public TextView tvSelectVoucher;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  @NonNull
  private final LinearLayout rootView;

  public OrdersVoucherSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowSelectVoucherDialog, @NonNull TextView tvSelectTips,
      @NonNull TextView tvSelectVoucher, @NonNull TextView tvShowSelectDefaultVoucher) {
    this.rootView = rootView;
    this.ivShowSelectVoucherDialog = ivShowSelectVoucherDialog;
    this.tvSelectTips = tvSelectTips;
    this.tvSelectVoucher = tvSelectVoucher;
    this.tvShowSelectDefaultVoucher = tvShowSelectDefaultVoucher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersVoucherSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersVoucherSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Attaching happens below by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.orders_voucher_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersVoucherSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Storing id before each lookup lets the code after the block report exactly which of the four
    // views was not found.
    missingId: {
      id = R.id.iv_show_select_voucher_dialog;
      ImageView ivShowSelectVoucherDialog = rootView.findViewById(id);
      if (ivShowSelectVoucherDialog == null) {
        break missingId;
      }

      id = R.id.tv_select_tips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      id = R.id.tv_select_voucher;
      TextView tvSelectVoucher = rootView.findViewById(id);
      if (tvSelectVoucher == null) {
        break missingId;
      }

      id = R.id.tv_show_select_default_voucher;
      TextView tvShowSelectDefaultVoucher = rootView.findViewById(id);
      if (tvShowSelectDefaultVoucher == null) {
        break missingId;
      }

      return new OrdersVoucherSelectLayoutBinding((LinearLayout) rootView,
          ivShowSelectVoucherDialog, tvSelectTips, tvSelectVoucher, tvShowSelectDefaultVoucher);
    }
    // getResourceName converts the int id to its declared name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
