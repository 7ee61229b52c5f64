/*
 * Binds R.layout.item_sf_confirm, exposing an AutoLinearLayout and three TextViews under a
 * LinearLayout root. inflate produces the row and hands it to bind. bind resolves layout_sofa,
 * tv_original_price, tv_pay_price and tv_seat_area in that order and builds the object only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ItemSfConfirmBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout layoutSofa;

  @NonNull
  public TextView tvOriginalPrice;

  @NonNull
  public TextView tvPayPrice;

  @NonNull
  public TextView tvSeatArea;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Performs no lookups. Pass views from one inflated row, as bind does, or the fields will point
   * into different trees.
   */
  public ItemSfConfirmBinding(@NonNull LinearLayout rootView, @NonNull AutoLinearLayout layoutSofa,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayPrice,
      @NonNull TextView tvSeatArea) {
    this.rootView = rootView;
    this.layoutSofa = layoutSofa;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvSeatArea = tvSeatArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true, inflate would return parent and bind would
    // search it instead of this row.
    View root = inflater.inflate(R.layout.item_sf_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_sofa;
      AutoLinearLayout layoutSofa = rootView.findViewById(id);
      if (layoutSofa == null) {
        break missingId;
      }

      // Reached only when layout_sofa exists; a miss here leaves id at R.id.tv_original_price for
      // the message.
      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_seat_area;
      TextView tvSeatArea = rootView.findViewById(id);
      if (tvSeatArea == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; it throws ClassCastException if the root is
      // another view type.
      return new ItemSfConfirmBinding((LinearLayout) rootView, layoutSofa, tvOriginalPrice,
          tvPayPrice, tvSeatArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
