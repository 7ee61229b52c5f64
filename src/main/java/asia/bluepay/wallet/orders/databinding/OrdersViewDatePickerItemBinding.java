/*
 * Binds the two required views of a date-picker item layout, a RelativeLayout container and a
 * TextView, to fields. inflate builds the layout and passes its root to bind. bind looks up the
 * container, then the text, by id and throws a NullPointerException naming the first one missing.
 */
package asia.bluepay.wallet.orders.databinding;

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

public final class OrdersViewDatePickerItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rlDataContainer;

  @NonNull
  public TextView tvData;

  @NonNull
  private final LinearLayout rootView;

  public OrdersViewDatePickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDataContainer, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.rlDataContainer = rlDataContainer;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersViewDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersViewDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.orders_view_date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersViewDatePickerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a failed check it still names the missing view when
    // control leaves the block; the message below relies on that.
    missingId: {
      id = R.id.rl_data_container;
      RelativeLayout rlDataContainer = rootView.findViewById(id);
      if (rlDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new OrdersViewDatePickerItemBinding((LinearLayout) rootView, rlDataContainer, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
