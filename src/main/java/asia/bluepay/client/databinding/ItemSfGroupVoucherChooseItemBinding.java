/*
 * Gives typed access to ten views of R.layout.item_sf_group_voucher_choose_item plus a
 * LinearLayout root: three ImageViews, a LinearLayout, an AutoRelativeLayout and five TextViews.
 * inflate inflates the item and passes it to bind, and bind can also wrap an item inflated by
 * other code. bind resolves the ten ids in field order, from iv_bg_blue to tv_voucher_time, and
 * builds the binding only when all succeed. Otherwise it throws a NullPointerException with the
 * first missing id's name.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ItemSfGroupVoucherChooseItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivBgBlue;

  @NonNull
  public ImageView ivBgWhite;

  @NonNull
  public ImageView ivVoucherChecked;

  /**
   * llVoucherSign is a LinearLayout child, distinct from the LinearLayout root kept in rootView.
   */
  @NonNull
  public LinearLayout llVoucherSign;

  @NonNull
  public AutoRelativeLayout rlVoucherBg;

  @NonNull
  public TextView tvVoucherDesc;

  @NonNull
  public TextView tvVoucherInvalidAmount;

  @NonNull
  public TextView tvVoucherInvalidCurrency;

  @NonNull
  public TextView tvVoucherName;

  @NonNull
  public TextView tvVoucherTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven parameters are assigned as given with no checks; bind is what guarantees they come
   * from one item tree.
   */
  public ItemSfGroupVoucherChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBgBlue, @NonNull ImageView ivBgWhite,
      @NonNull ImageView ivVoucherChecked, @NonNull LinearLayout llVoucherSign,
      @NonNull AutoRelativeLayout rlVoucherBg, @NonNull TextView tvVoucherDesc,
      @NonNull TextView tvVoucherInvalidAmount, @NonNull TextView tvVoucherInvalidCurrency,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherTime) {
    this.rootView = rootView;
    this.ivBgBlue = ivBgBlue;
    this.ivBgWhite = ivBgWhite;
    this.ivVoucherChecked = ivVoucherChecked;
    this.llVoucherSign = llVoucherSign;
    this.rlVoucherBg = rlVoucherBg;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherInvalidAmount = tvVoucherInvalidAmount;
    this.tvVoucherInvalidCurrency = tvVoucherInvalidCurrency;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfGroupVoucherChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item without parent-derived layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfGroupVoucherChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attachToRoot false gives the root layout params of parent's
    // type. It also returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_sf_group_voucher_choose_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfGroupVoucherChooseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_bg_blue;
      // Each lookup searches rootView and its descendants depth first and takes the first view
      // with the id.
      ImageView ivBgBlue = rootView.findViewById(id);
      if (ivBgBlue == null) {
        break missingId;
      }

      id = R.id.iv_bg_white;
      ImageView ivBgWhite = rootView.findViewById(id);
      if (ivBgWhite == null) {
        break missingId;
      }

      id = R.id.iv_voucher_checked;
      ImageView ivVoucherChecked = rootView.findViewById(id);
      if (ivVoucherChecked == null) {
        break missingId;
      }

      id = R.id.ll_voucher_sign;
      // The LinearLayout type on the left makes findViewById cast. A view with this id of an
      // unrelated class throws ClassCastException rather than breaking.
      LinearLayout llVoucherSign = rootView.findViewById(id);
      if (llVoucherSign == null) {
        break missingId;
      }

      id = R.id.rl_voucher_bg;
      AutoRelativeLayout rlVoucherBg = rootView.findViewById(id);
      if (rlVoucherBg == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      TextView tvVoucherDesc = rootView.findViewById(id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_invalid_amount;
      TextView tvVoucherInvalidAmount = rootView.findViewById(id);
      if (tvVoucherInvalidAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_invalid_currency;
      TextView tvVoucherInvalidCurrency = rootView.findViewById(id);
      if (tvVoucherInvalidCurrency == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = rootView.findViewById(id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = rootView.findViewById(id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast can still throw
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemSfGroupVoucherChooseItemBinding((LinearLayout) rootView, ivBgBlue, ivBgWhite,
          ivVoucherChecked, llVoucherSign, rlVoucherBg, tvVoucherDesc, tvVoucherInvalidAmount,
          tvVoucherInvalidCurrency, tvVoucherName, tvVoucherTime);
    }
    // Example: with iv_voucher_checked missing, id holds R.id.iv_voucher_checked and the seven
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
