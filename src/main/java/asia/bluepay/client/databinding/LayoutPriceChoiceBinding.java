/*
 * Binds the layout_price_choice tree: a pay button, a GridView, a bottom AutoRelativeLayout and
 * two text views under a LinearLayout root. Both inflate overloads create the tree and pass it to
 * bind, which resolves the five children in declaration order and either returns them in one
 * binding or throws a NullPointerException with the resource name of the first id not found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class LayoutPriceChoiceBinding implements ViewBinding {

  @NonNull
  public Button btnPay;

  /**
   * Only the GridView itself is bound; its item views are not part of this binding.
   */
  @NonNull
  public GridView gvPrices;

  @NonNull
  public AutoRelativeLayout layoutBottom;

  @NonNull
  public TextView tvPriceDiscount;

  @NonNull
  public TextView tvPriceOrigin;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Two TextView parameters sit last; pass the discount view before the origin view, matching
   * bind.
   */
  public LayoutPriceChoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull GridView gvPrices, @NonNull AutoRelativeLayout layoutBottom,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceOrigin) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.gvPrices = gvPrices;
    this.layoutBottom = layoutBottom;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so that bind gets the layout root, not the parent,
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if layout_bottom is missing, btn_pay and gv_prices pass, id is set to
    // R.id.layout_bottom, the check breaks out, and the two text views are never looked up.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.gv_prices;
      GridView gvPrices = rootView.findViewById(id);
      if (gvPrices == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoRelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = rootView.findViewById(id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = rootView.findViewById(id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      return new LayoutPriceChoiceBinding((LinearLayout) rootView, btnPay, gvPrices, layoutBottom,
          tvPriceDiscount, tvPriceOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
