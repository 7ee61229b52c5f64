/*
 * Wraps R.layout.item_select_seats with a single TextView reference, tvSeatInfo, under a
 * LinearLayout root. Both inflate overloads delegate to bind. bind returns a binding only when
 * tv_seat_info is found under rootView.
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

public final class ItemSelectSeatsBinding implements ViewBinding {
  @NonNull
  public TextView tvSeatInfo;

  @NonNull
  private final LinearLayout rootView;

  public ItemSelectSeatsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSeatInfo) {
    this.rootView = rootView;
    this.tvSeatInfo = tvSeatInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned row carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_seats, parent, false);
    if (attachToParent) {
      // The row is attached before bind runs, so a bind failure leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSeatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_seat_info;
      // findViewById includes rootView itself in the search, so a root carrying tv_seat_info would
      // also satisfy this lookup.
      TextView tvSeatInfo = rootView.findViewById(id);
      if (tvSeatInfo == null) {
        break missingId;
      }

      return new ItemSelectSeatsBinding((LinearLayout) rootView, tvSeatInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
