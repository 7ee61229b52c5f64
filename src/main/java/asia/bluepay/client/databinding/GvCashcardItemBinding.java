/*
 * Gathers a RelativeLayout and three TextViews under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which resolves the four ids in order. bind constructs the object
 * only when all resolve; otherwise it throws with the first unresolved id.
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

public final class GvCashcardItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rlFastpayItem;

  @NonNull
  public TextView tvOnlyPrice;

  @NonNull
  public TextView tvOriginalPrice;

  @NonNull
  public TextView tvReducedPrice;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Three TextView parameters share a type, so swapping two compiles; bind passes tvOnlyPrice,
   * tvOriginalPrice, then tvReducedPrice.
   */
  public GvCashcardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFastpayItem, @NonNull TextView tvOnlyPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvReducedPrice) {
    this.rootView = rootView;
    this.rlFastpayItem = rlFastpayItem;
    this.tvOnlyPrice = tvOnlyPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReducedPrice = tvReducedPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvCashcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvCashcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_cashcard_item, parent, false);
    // The inflater was told not to attach, so the call below is the only attach; a true flag with
    // a null parent throws there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvCashcardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rl_fastpay_item;
      RelativeLayout rlFastpayItem = rootView.findViewById(id);
      if (rlFastpayItem == null) {
        break missingId;
      }

      id = R.id.tv_only_price;
      TextView tvOnlyPrice = rootView.findViewById(id);
      if (tvOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduced_price;
      TextView tvReducedPrice = rootView.findViewById(id);
      if (tvReducedPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root element must be a LinearLayout.
      return new GvCashcardItemBinding((LinearLayout) rootView, rlFastpayItem, tvOnlyPrice,
          tvOriginalPrice, tvReducedPrice);
    }
    // If tv_original_price is the first absent id, two lookups passed and the message names it;
    // tv_reduced_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
