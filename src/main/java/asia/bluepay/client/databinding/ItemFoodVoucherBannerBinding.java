/*
 * Binds item_food_voucher_banner: an AutoRelativeLayout and seven TextViews under a LinearLayout
 * root. The inflate overloads build the tree and hand it to bind, which finds the eight children
 * in id-name order and throws at the first missing one. A returned binding therefore holds every
 * child. Several ids here, such as tv_money and tv_store, also appear in
 * item_food_discount_banner, but each bind searches only the tree it receives.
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

public final class ItemFoodVoucherBannerBinding implements ViewBinding {

  @NonNull
  public AutoRelativeLayout layout;

  @NonNull
  public TextView tvCurrencyLabel;

  @NonNull
  public TextView tvDistance;

  @NonNull
  public TextView tvLabel;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvReceive;

  @NonNull
  public TextView tvStore;

  @NonNull
  public TextView tvVoucherLast;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven TextView arguments share a type, so a reordered call compiles but puts views in the
   * wrong fields.
   */
  public ItemFoodVoucherBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout layout, @NonNull TextView tvCurrencyLabel,
      @NonNull TextView tvDistance, @NonNull TextView tvLabel, @NonNull TextView tvMoney,
      @NonNull TextView tvReceive, @NonNull TextView tvStore, @NonNull TextView tvVoucherLast) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCurrencyLabel = tvCurrencyLabel;
    this.tvDistance = tvDistance;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvReceive = tvReceive;
    this.tvStore = tvStore;
    this.tvVoucherLast = tvVoucherLast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodVoucherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element have no ViewGroup to build params
    // for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodVoucherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is for layout params only; adding the view is left to the flag below.
    View root = inflater.inflate(R.layout.item_food_voucher_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodVoucherBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, with tv_receive absent, id holds R.id.tv_receive at the break, and tv_store and
    // tv_voucher_last are not searched.
    missingId: {
      id = R.id.layout;
      AutoRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_currency_label;
      // The view under this id must be a TextView or the assignment throws ClassCastException.
      TextView tvCurrencyLabel = rootView.findViewById(id);
      if (tvCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_voucher_last;
      TextView tvVoucherLast = rootView.findViewById(id);
      if (tvVoucherLast == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFoodVoucherBannerBinding((LinearLayout) rootView, layout, tvCurrencyLabel,
          tvDistance, tvLabel, tvMoney, tvReceive, tvStore, tvVoucherLast);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
