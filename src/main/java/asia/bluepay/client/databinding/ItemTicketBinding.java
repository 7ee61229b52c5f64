/*
 * Binds R.layout.item_ticket, exposing an AutoRelativeLayout, an AutoLinearLayout, a
 * SwipeMenuLayout and four TextViews under a LinearLayout root. inflate inflates the row and hands
 * it to bind. bind looks up each id in field order and returns a binding only when all seven are
 * found. The first missing id is named in a NullPointerException, and the lookups after it are
 * skipped.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ItemTicketBinding implements ViewBinding {
  /**
   * Typed AutoRelativeLayout; bind casts the view with R.id.btn_delete to that class.
   */
  @NonNull
  public AutoRelativeLayout btnDelete;

  @NonNull
  public AutoLinearLayout llTicketBg;

  @NonNull
  public SwipeMenuLayout swipemenu;

  @NonNull
  public TextView tvTicketDate;

  @NonNull
  public TextView tvTicketDesc;

  @NonNull
  public TextView tvTicketName;

  @NonNull
  public TextView tvTicketToBeExpire;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the seven views and the root unchecked; bind is where presence and common ancestry are
   * ensured.
   */
  public ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull AutoRelativeLayout btnDelete,
      @NonNull AutoLinearLayout llTicketBg, @NonNull SwipeMenuLayout swipemenu,
      @NonNull TextView tvTicketDate, @NonNull TextView tvTicketDesc,
      @NonNull TextView tvTicketName, @NonNull TextView tvTicketToBeExpire) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llTicketBg = llTicketBg;
    this.swipemenu = swipemenu;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTicketName = tvTicketName;
    this.tvTicketToBeExpire = tvTicketToBeExpire;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row returns detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the return value the row root rather than parent, which is
    // what bind searches.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The declared type drives a cast inside findViewById, so a view with this id that is not an
      // AutoRelativeLayout throws ClassCastException.
      AutoRelativeLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_ticket_bg;
      AutoLinearLayout llTicketBg = rootView.findViewById(id);
      if (llTicketBg == null) {
        break missingId;
      }

      id = R.id.swipemenu;
      // Reached only when btn_delete and ll_ticket_bg were found; a miss here leaves id at
      // R.id.swipemenu.
      SwipeMenuLayout swipemenu = rootView.findViewById(id);
      if (swipemenu == null) {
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

      id = R.id.tv_ticket_to_be_expire;
      TextView tvTicketToBeExpire = rootView.findViewById(id);
      if (tvTicketToBeExpire == null) {
        break missingId;
      }

      return new ItemTicketBinding((LinearLayout) rootView, btnDelete, llTicketBg, swipemenu,
          tvTicketDate, tvTicketDesc, tvTicketName, tvTicketToBeExpire);
    }
    // Example: with tv_ticket_desc absent, the message carries tv_ticket_desc's resource name and
    // tv_ticket_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
