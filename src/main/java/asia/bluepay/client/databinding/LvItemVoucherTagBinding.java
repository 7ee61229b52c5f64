/*
 * Binds the lv_item_voucher_tag layout, a LinearLayout root holding an AutoRelativeLayout and a
 * TextView. The inflate overloads build the view and call bind, which finds rl_view_voucher_tag_bg
 * and tv_view_voucher_tag_name or throws naming the first absent id.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class LvItemVoucherTagBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout rlViewVoucherTagBg;

  @NonNull
  public TextView tvViewVoucherTagName;

  @NonNull
  private final LinearLayout rootView;

  public LvItemVoucherTagBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout rlViewVoucherTagBg, @NonNull TextView tvViewVoucherTagName) {
    this.rootView = rootView;
    this.rlViewVoucherTagBg = rlViewVoucherTagBg;
    this.tvViewVoucherTagName = tvViewVoucherTagName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemVoucherTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root receives no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemVoucherTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_voucher_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemVoucherTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With the background checked first, a layout missing both children reports
    // rl_view_voucher_tag_bg.
    missingId: {
      id = R.id.rl_view_voucher_tag_bg;
      // The found view must be an AutoRelativeLayout; another class under this id throws
      // ClassCastException at the assignment.
      AutoRelativeLayout rlViewVoucherTagBg = rootView.findViewById(id);
      if (rlViewVoucherTagBg == null) {
        break missingId;
      }

      id = R.id.tv_view_voucher_tag_name;
      TextView tvViewVoucherTagName = rootView.findViewById(id);
      if (tvViewVoucherTagName == null) {
        break missingId;
      }

      return new LvItemVoucherTagBinding((LinearLayout) rootView, rlViewVoucherTagBg,
          tvViewVoucherTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
