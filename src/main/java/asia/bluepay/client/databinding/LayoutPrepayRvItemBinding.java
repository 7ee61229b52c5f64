/*
 * Binds the layout_prepay_rv_item row: a RelativeLayout container and five text views under a
 * LinearLayout root. inflate builds the row, attaches it to a parent only on request, and passes
 * it to bind; bind finds the six children by id in declaration order and returns a binding holding
 * them, or throws a NullPointerException naming the first id absent. Callers fill the row through
 * the public fields and place it through getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutPrepayRvItemBinding implements ViewBinding {

  /**
   * Named ll_container but typed as RelativeLayout; the lookup in bind assigns into that type, so
   * the view at this id must be a RelativeLayout or a ClassCastException follows.
   */
  @NonNull
  public RelativeLayout llContainer;

  @NonNull
  public TextView tvDiscount;

  @NonNull
  public TextView tvMoreView;

  @NonNull
  public TextView tvProductDetail;

  @NonNull
  public TextView tvProductDiscountPrice;

  @NonNull
  public TextView tvSubLabel;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Five of the parameters are TextViews; they must arrive in the order bind passes them, since a
   * swap compiles.
   */
  public LayoutPrepayRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llContainer, @NonNull TextView tvDiscount,
      @NonNull TextView tvMoreView, @NonNull TextView tvProductDetail,
      @NonNull TextView tvProductDiscountPrice, @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDiscount = tvDiscount;
    this.tvMoreView = tvMoreView;
    this.tvProductDetail = tvProductDetail;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepayRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepayRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prepay_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrepayRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order: ll_container, tv_discount, tv_more_view, tv_product_detail,
    // tv_product_discount_price, tv_sub_label. If only tv_sub_label is missing, five lookups
    // succeed before the break and the message names tv_sub_label.
    missingId: {
      id = R.id.ll_container;
      RelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_more_view;
      TextView tvMoreView = rootView.findViewById(id);
      if (tvMoreView == null) {
        break missingId;
      }

      id = R.id.tv_product_detail;
      TextView tvProductDetail = rootView.findViewById(id);
      if (tvProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_price;
      TextView tvProductDiscountPrice = rootView.findViewById(id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView tvSubLabel = rootView.findViewById(id);
      if (tvSubLabel == null) {
        break missingId;
      }

      return new LayoutPrepayRvItemBinding((LinearLayout) rootView, llContainer, tvDiscount,
          tvMoreView, tvProductDetail, tvProductDiscountPrice, tvSubLabel);
    }
    // Reached only by break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
