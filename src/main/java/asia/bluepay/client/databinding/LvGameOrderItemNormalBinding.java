/*
 * Binds the lv_game_order_item_normal row, a LinearLayout root holding seven TextViews. The
 * inflate overloads create the row and call bind. bind searches rootView for the seven ids in a
 * fixed order and stops at the first one that is absent, so a binding exists only when the layout
 * holds all seven. After that the public fields let callers set text without further searches.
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

public final class LvGameOrderItemNormalBinding implements ViewBinding {
  @NonNull
  public TextView tvGameOrderMsg;

  @NonNull
  public TextView tvGameOrderNumber;

  @NonNull
  public TextView tvGameOrderPrice;

  @NonNull
  public TextView tvGameOrderRealPrice;

  @NonNull
  public TextView tvGameOrderStatus;

  @NonNull
  public TextView tvGameOrderTel;

  @NonNull
  public TextView tvGameOrderTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven view parameters share the type TextView, so the compiler cannot catch two of them
   * passed in swapped order; bind passes them in the same order as the fields are declared.
   */
  public LvGameOrderItemNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameOrderMsg, @NonNull TextView tvGameOrderNumber,
      @NonNull TextView tvGameOrderPrice, @NonNull TextView tvGameOrderRealPrice,
      @NonNull TextView tvGameOrderStatus, @NonNull TextView tvGameOrderTel,
      @NonNull TextView tvGameOrderTime) {
    this.rootView = rootView;
    this.tvGameOrderMsg = tvGameOrderMsg;
    this.tvGameOrderNumber = tvGameOrderNumber;
    this.tvGameOrderPrice = tvGameOrderPrice;
    this.tvGameOrderRealPrice = tvGameOrderRealPrice;
    this.tvGameOrderStatus = tvGameOrderStatus;
    this.tvGameOrderTel = tvGameOrderTel;
    this.tvGameOrderTime = tvGameOrderTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvGameOrderItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvGameOrderItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false the inflater returns this
    // layout's root, the view that bind must search.
    View root = inflater.inflate(R.layout.lv_game_order_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvGameOrderItemNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. If tv_game_order_price is missing, the msg and number views
    // are found, id is left at tv_game_order_price, and the four remaining ids are never searched.
    missingId: {
      id = R.id.tv_game_order_msg;
      TextView tvGameOrderMsg = rootView.findViewById(id);
      if (tvGameOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_game_order_number;
      TextView tvGameOrderNumber = rootView.findViewById(id);
      if (tvGameOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_game_order_price;
      TextView tvGameOrderPrice = rootView.findViewById(id);
      if (tvGameOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_game_order_real_price;
      TextView tvGameOrderRealPrice = rootView.findViewById(id);
      if (tvGameOrderRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_game_order_status;
      TextView tvGameOrderStatus = rootView.findViewById(id);
      if (tvGameOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_game_order_tel;
      TextView tvGameOrderTel = rootView.findViewById(id);
      if (tvGameOrderTel == null) {
        break missingId;
      }

      id = R.id.tv_game_order_time;
      TextView tvGameOrderTime = rootView.findViewById(id);
      if (tvGameOrderTime == null) {
        break missingId;
      }

      return new LvGameOrderItemNormalBinding((LinearLayout) rootView, tvGameOrderMsg,
          tvGameOrderNumber, tvGameOrderPrice, tvGameOrderRealPrice, tvGameOrderStatus,
          tvGameOrderTel, tvGameOrderTime);
    }
    // getResourceName turns the integer id back into its resource name so the message identifies
    // the view, for example ending in tv_game_order_price for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
