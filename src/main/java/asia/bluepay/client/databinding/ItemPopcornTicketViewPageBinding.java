/*
 * Binds R.layout.item_popcorn_ticket_view_page, giving typed access to an ImageView and a TextView
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up the image first
 * and the code text second, and builds the object only when both are found. A missing id ends in a
 * NullPointerException whose message names that id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemPopcornTicketViewPageBinding implements ViewBinding {
  @NonNull
  public ImageView ivSfSelectPopcornTicket;

  @NonNull
  public TextView tvSfSelectPopcornTicketCode;

  @NonNull
  private final LinearLayout rootView;

  public ItemPopcornTicketViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSfSelectPopcornTicket, @NonNull TextView tvSfSelectPopcornTicketCode) {
    this.rootView = rootView;
    this.ivSfSelectPopcornTicket = ivSfSelectPopcornTicket;
    this.tvSfSelectPopcornTicketCode = tvSfSelectPopcornTicketCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopcornTicketViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row. Add it to a parent yourself, since no layout params from a parent
    // were applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopcornTicketViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true as the last argument would make inflate return parent, so bind would search
    // parent instead of the new row.
    View root = inflater.inflate(R.layout.item_popcorn_ticket_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopcornTicketViewPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_sf_select_popcorn_ticket;
      ImageView ivSfSelectPopcornTicket = rootView.findViewById(id);
      if (ivSfSelectPopcornTicket == null) {
        break missingId;
      }

      // Reached only when the image view was found. If this id is missing as well, the message
      // names only this id, never both.
      id = R.id.tv_sf_select_popcorn_ticket_code;
      TextView tvSfSelectPopcornTicketCode = rootView.findViewById(id);
      if (tvSfSelectPopcornTicketCode == null) {
        break missingId;
      }

      return new ItemPopcornTicketViewPageBinding((LinearLayout) rootView, ivSfSelectPopcornTicket,
          tvSfSelectPopcornTicketCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
