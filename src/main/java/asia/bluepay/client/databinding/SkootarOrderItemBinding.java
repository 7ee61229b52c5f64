/*
 * Binds the order row skootar_order_item: an AutoLinearLayout background and seven text views for
 * end place, id, pay type, price, start place, status and time. inflate sends the new row to bind.
 * bind checks all eight ids in a fixed order and throws at the first missing one. Otherwise it
 * builds a binding whose fields stay tied to that row's views.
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

public final class SkootarOrderItemBinding implements ViewBinding {
  /**
   * Container under ll_order_item_bg. It is checked first, before any text view.
   */
  @NonNull
  public AutoLinearLayout llOrderItemBg;

  /**
   * Seven TextView fields follow, each tied to one id. The field names do not affect lookup; only
   * the id constants used in bind decide which view each field gets.
   */
  @NonNull
  public TextView tvOrderItemEndPlace;

  @NonNull
  public TextView tvOrderItemId;

  @NonNull
  public TextView tvOrderItemPayType;

  @NonNull
  public TextView tvOrderItemPrice;

  @NonNull
  public TextView tvOrderItemStartPlace;

  @NonNull
  public TextView tvOrderItemStatus;

  @NonNull
  public TextView tvOrderItemTime;

  /**
   * The LinearLayout root. bind requires it and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the root and eight views in lookup order and assigns them without checks.
   */
  public SkootarOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llOrderItemBg, @NonNull TextView tvOrderItemEndPlace,
      @NonNull TextView tvOrderItemId, @NonNull TextView tvOrderItemPayType,
      @NonNull TextView tvOrderItemPrice, @NonNull TextView tvOrderItemStartPlace,
      @NonNull TextView tvOrderItemStatus, @NonNull TextView tvOrderItemTime) {
    this.rootView = rootView;
    this.llOrderItemBg = llOrderItemBg;
    this.tvOrderItemEndPlace = tvOrderItemEndPlace;
    this.tvOrderItemId = tvOrderItemId;
    this.tvOrderItemPayType = tvOrderItemPayType;
    this.tvOrderItemPrice = tvOrderItemPrice;
    this.tvOrderItemStartPlace = tvOrderItemStartPlace;
    this.tvOrderItemStatus = tvOrderItemStatus;
    this.tvOrderItemTime = tvOrderItemTime;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkootarOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkootarOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the row view. A supplied parent only shapes
    // LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.skootar_order_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkootarOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always names the lookup in progress. If the background, end place and id views exist
      // but tv_order_item_pay_type does not, the fourth check breaks and the four later ids are
      // skipped.
      id = R.id.ll_order_item_bg;
      AutoLinearLayout llOrderItemBg = rootView.findViewById(id);
      if (llOrderItemBg == null) {
        break missingId;
      }

      id = R.id.tv_order_item_end_place;
      TextView tvOrderItemEndPlace = rootView.findViewById(id);
      if (tvOrderItemEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_item_id;
      TextView tvOrderItemId = rootView.findViewById(id);
      if (tvOrderItemId == null) {
        break missingId;
      }

      id = R.id.tv_order_item_pay_type;
      TextView tvOrderItemPayType = rootView.findViewById(id);
      if (tvOrderItemPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_item_price;
      TextView tvOrderItemPrice = rootView.findViewById(id);
      if (tvOrderItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_item_start_place;
      TextView tvOrderItemStartPlace = rootView.findViewById(id);
      if (tvOrderItemStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_item_status;
      TextView tvOrderItemStatus = rootView.findViewById(id);
      if (tvOrderItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_item_time;
      TextView tvOrderItemTime = rootView.findViewById(id);
      if (tvOrderItemTime == null) {
        break missingId;
      }

      // All eight lookups succeeded. The LinearLayout cast is the remaining failure point.
      return new SkootarOrderItemBinding((LinearLayout) rootView, llOrderItemBg,
          tvOrderItemEndPlace, tvOrderItemId, tvOrderItemPayType, tvOrderItemPrice,
          tvOrderItemStartPlace, tvOrderItemStatus, tvOrderItemTime);
    }
    // getResourceName gives the "package:type/entry" form of the failing id, so the message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
