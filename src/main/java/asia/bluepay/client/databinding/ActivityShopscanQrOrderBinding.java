/*
 * Binds the activity_shopscan_qr_order layout, a LinearLayout root with twelve required views, two
 * of them app classes: a SceneVoucherSelectView and a TypefaceTextView. Inflation goes through
 * either inflate overload into bind, which resolves every child by id, throws naming the first
 * missing one, and otherwise calls the constructor. The binding then serves as a holder of those
 * references for the screen that uses it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityShopscanQrOrderBinding implements ViewBinding {
  @NonNull
  public Button btnShopscanOrderPay;

  /**
   * Bound from R.id.gsvbv_bottom_voucher_select_bar and typed as SceneVoucherSelectView, so the
   * layout must declare that class, or a subclass, under this id.
   */
  @NonNull
  public SceneVoucherSelectView gsvbvBottomVoucherSelectBar;

  @NonNull
  public ImageView ivShopscanOrderAd;

  @NonNull
  public LinearLayout llNowPriceContainer;

  @NonNull
  public AutoLinearLayout llShopscanHeader;

  /**
   * Named with an ll prefix but typed as AutoRelativeLayout; the type, not the name, is what the
   * lookup in bind requires.
   */
  @NonNull
  public AutoRelativeLayout llShopscanOrderSaveBg;

  @NonNull
  public TextView tvShopscanOrderCompanyValue;

  @NonNull
  public TextView tvShopscanOrderGoods;

  @NonNull
  public TextView tvShopscanOrderOriginalPrice;

  /**
   * The only TypefaceTextView here; the layout must declare that class under
   * tv_shopscan_order_price, while the neighbouring price fields are plain TextViews.
   */
  @NonNull
  public TypefaceTextView tvShopscanOrderPrice;

  @NonNull
  public TextView tvShopscanOrderSavePrice;

  @NonNull
  public View viewDivider;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Copies the twelve views and the root into the fields; nothing is looked up or validated here.
   */
  public ActivityShopscanQrOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShopscanOrderPay,
      @NonNull SceneVoucherSelectView gsvbvBottomVoucherSelectBar,
      @NonNull ImageView ivShopscanOrderAd, @NonNull LinearLayout llNowPriceContainer,
      @NonNull AutoLinearLayout llShopscanHeader, @NonNull AutoRelativeLayout llShopscanOrderSaveBg,
      @NonNull TextView tvShopscanOrderCompanyValue, @NonNull TextView tvShopscanOrderGoods,
      @NonNull TextView tvShopscanOrderOriginalPrice,
      @NonNull TypefaceTextView tvShopscanOrderPrice, @NonNull TextView tvShopscanOrderSavePrice,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnShopscanOrderPay = btnShopscanOrderPay;
    this.gsvbvBottomVoucherSelectBar = gsvbvBottomVoucherSelectBar;
    this.ivShopscanOrderAd = ivShopscanOrderAd;
    this.llNowPriceContainer = llNowPriceContainer;
    this.llShopscanHeader = llShopscanHeader;
    this.llShopscanOrderSaveBg = llShopscanOrderSaveBg;
    this.tvShopscanOrderCompanyValue = tvShopscanOrderCompanyValue;
    this.tvShopscanOrderGoods = tvShopscanOrderGoods;
    this.tvShopscanOrderOriginalPrice = tvShopscanOrderOriginalPrice;
    this.tvShopscanOrderPrice = tvShopscanOrderPrice;
    this.tvShopscanOrderSavePrice = tvShopscanOrderSavePrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopscanQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case; when attachToParent is true the root is added
   * to parent only afterwards, and then bind runs, so a missing view throws after the root is
   * already in parent.
   */
  @NonNull
  public static ActivityShopscanQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopscan_qr_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve views under rootView in field order. id always holds the id being searched
   * for, so breaking out of the labeled block leaves it on the first view that came back null, and
   * that id feeds the exception after the block.
   */
  @NonNull
  public static ActivityShopscanQrOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_shopscan_order_pay;
      Button btnShopscanOrderPay = rootView.findViewById(id);
      if (btnShopscanOrderPay == null) {
        break missingId;
      }

      id = R.id.gsvbv_bottom_voucher_select_bar;
      // A view of another class under this id makes the typed assignment throw ClassCastException,
      // never reaching the null check.
      SceneVoucherSelectView gsvbvBottomVoucherSelectBar = rootView.findViewById(id);
      if (gsvbvBottomVoucherSelectBar == null) {
        break missingId;
      }

      id = R.id.iv_shopscan_order_ad;
      ImageView ivShopscanOrderAd = rootView.findViewById(id);
      if (ivShopscanOrderAd == null) {
        break missingId;
      }

      id = R.id.ll_now_price_container;
      LinearLayout llNowPriceContainer = rootView.findViewById(id);
      if (llNowPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_shopscan_header;
      AutoLinearLayout llShopscanHeader = rootView.findViewById(id);
      if (llShopscanHeader == null) {
        break missingId;
      }

      id = R.id.ll_shopscan_order_save_bg;
      AutoRelativeLayout llShopscanOrderSaveBg = rootView.findViewById(id);
      if (llShopscanOrderSaveBg == null) {
        break missingId;
      }

      id = R.id.tv_shopscan_order_company_value;
      TextView tvShopscanOrderCompanyValue = rootView.findViewById(id);
      if (tvShopscanOrderCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_shopscan_order_goods;
      TextView tvShopscanOrderGoods = rootView.findViewById(id);
      if (tvShopscanOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_shopscan_order_original_price;
      TextView tvShopscanOrderOriginalPrice = rootView.findViewById(id);
      if (tvShopscanOrderOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopscan_order_price;
      // A plain TextView under tv_shopscan_order_price fails this assignment, because a
      // TypefaceTextView is required.
      TypefaceTextView tvShopscanOrderPrice = rootView.findViewById(id);
      if (tvShopscanOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopscan_order_save_price;
      TextView tvShopscanOrderSavePrice = rootView.findViewById(id);
      if (tvShopscanOrderSavePrice == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached once all twelve lookups succeeded; the root must also be a LinearLayout for this
      // cast.
      return new ActivityShopscanQrOrderBinding((LinearLayout) rootView, btnShopscanOrderPay,
          gsvbvBottomVoucherSelectBar, ivShopscanOrderAd, llNowPriceContainer, llShopscanHeader,
          llShopscanOrderSaveBg, tvShopscanOrderCompanyValue, tvShopscanOrderGoods,
          tvShopscanOrderOriginalPrice, tvShopscanOrderPrice, tvShopscanOrderSavePrice,
          viewDivider);
    }
    // For a missing view_divider the message ends in package:id/view_divider, the form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
