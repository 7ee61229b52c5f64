/*
 * Wraps R.layout.item_ticket_invalid, giving typed references to an AutoLinearLayout and three
 * TextViews under a LinearLayout root. inflate inflates and then calls bind. bind checks
 * ll_ticket_bg, tv_ticket_date, tv_ticket_desc and tv_ticket_name in turn and builds the object
 * only when all four exist. Otherwise it throws a NullPointerException with the first missing id.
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

public final class ItemTicketInvalidBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llTicketBg;

  @NonNull
  public TextView tvTicketDate;

  @NonNull
  public TextView tvTicketDesc;

  @NonNull
  public TextView tvTicketName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor stores its arguments as given, checking nothing.
   */
  public ItemTicketInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llTicketBg, @NonNull TextView tvTicketDate,
      @NonNull TextView tvTicketDesc, @NonNull TextView tvTicketName) {
    this.rootView = rootView;
    this.llTicketBg = llTicketBg;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTicketName = tvTicketName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; no parent was available to turn the root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_invalid, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a lookup fails the row has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketInvalidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_ticket_bg;
      // The search starts at rootView and includes it; the first view in depth-first order with
      // this id is bound.
      AutoLinearLayout llTicketBg = rootView.findViewById(id);
      if (llTicketBg == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date;
      TextView tvTicketDate = rootView.findViewById(id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_desc;
      TextView tvTicketDesc = rootView.findViewById(id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      // All four lookups passed, but a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ItemTicketInvalidBinding((LinearLayout) rootView, llTicketBg, tvTicketDate,
          tvTicketDesc, tvTicketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
