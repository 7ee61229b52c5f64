/*
 * Binds the listitem_sf_ticket_type row: an SFPlusMinusView and two text views under a
 * LinearLayout root. inflate creates the row and calls bind, which finds sf_plus_minus_view,
 * tv_sf_seat_price and tv_sf_seat_type in that order and returns the binding, or throws a
 * NullPointerException naming the first missing id.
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
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

public final class ListitemSfTicketTypeBinding implements ViewBinding {

  /**
   * Typed as the client's SFPlusMinusView; a different view class at sf_plus_minus_view fails the
   * implicit cast during bind with ClassCastException.
   */
  @NonNull
  public SFPlusMinusView sfPlusMinusView;

  @NonNull
  public TextView tvSfSeatPrice;

  @NonNull
  public TextView tvSfSeatType;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextViews must come price first, then type, matching bind's call.
   */
  public ListitemSfTicketTypeBinding(@NonNull LinearLayout rootView,
      @NonNull SFPlusMinusView sfPlusMinusView, @NonNull TextView tvSfSeatPrice,
      @NonNull TextView tvSfSeatType) {
    this.rootView = rootView;
    this.sfPlusMinusView = sfPlusMinusView;
    this.tvSfSeatPrice = tvSfSeatPrice;
    this.tvSfSeatType = tvSfSeatType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSfTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSfTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_sf_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSfTicketTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the plus-minus view is missing, the break happens on the first lookup and neither text
    // view is searched.
    missingId: {
      id = R.id.sf_plus_minus_view;
      SFPlusMinusView sfPlusMinusView = rootView.findViewById(id);
      if (sfPlusMinusView == null) {
        break missingId;
      }

      id = R.id.tv_sf_seat_price;
      TextView tvSfSeatPrice = rootView.findViewById(id);
      if (tvSfSeatPrice == null) {
        break missingId;
      }

      id = R.id.tv_sf_seat_type;
      TextView tvSfSeatType = rootView.findViewById(id);
      if (tvSfSeatType == null) {
        break missingId;
      }

      return new ListitemSfTicketTypeBinding((LinearLayout) rootView, sfPlusMinusView,
          tvSfSeatPrice, tvSfSeatType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
