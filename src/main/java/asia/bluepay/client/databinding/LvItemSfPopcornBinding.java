/*
 * Binds the lv_item_sf_popcorn row: a LinearLayout root with three TextViews found by
 * tv_popcorn_norm_name, tv_popcorn_norm_price and tv_popcorn_norm_quantity. The inflate overloads
 * create the row and pass it to bind, which checks the three ids in that order.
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

public final class LvItemSfPopcornBinding implements ViewBinding {
  @NonNull
  public TextView tvPopcornNormName;

  @NonNull
  public TextView tvPopcornNormPrice;

  @NonNull
  public TextView tvPopcornNormQuantity;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Three parameters of the same type follow the root, so bind must pass name, price and quantity
   * in exactly this order.
   */
  public LvItemSfPopcornBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopcornNormName,
      @NonNull TextView tvPopcornNormPrice, @NonNull TextView tvPopcornNormQuantity) {
    this.rootView = rootView;
    this.tvPopcornNormName = tvPopcornNormName;
    this.tvPopcornNormPrice = tvPopcornNormPrice;
    this.tvPopcornNormQuantity = tvPopcornNormQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSfPopcornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSfPopcornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_sf_popcorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSfPopcornBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If only tv_popcorn_norm_quantity is missing, name and price are found, id is left at the
    // quantity id, and that name goes into the exception.
    missingId: {
      id = R.id.tv_popcorn_norm_name;
      TextView tvPopcornNormName = rootView.findViewById(id);
      if (tvPopcornNormName == null) {
        break missingId;
      }

      id = R.id.tv_popcorn_norm_price;
      TextView tvPopcornNormPrice = rootView.findViewById(id);
      if (tvPopcornNormPrice == null) {
        break missingId;
      }

      id = R.id.tv_popcorn_norm_quantity;
      TextView tvPopcornNormQuantity = rootView.findViewById(id);
      if (tvPopcornNormQuantity == null) {
        break missingId;
      }

      return new LvItemSfPopcornBinding((LinearLayout) rootView, tvPopcornNormName,
          tvPopcornNormPrice, tvPopcornNormQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
