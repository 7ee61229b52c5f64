/*
 * Binds the layout_invite_message tree: a refresh layout, a RecyclerView, and an empty-state group
 * with an icon and a text view. Callers get an instance through either inflate overload or through
 * bind on an existing view; all paths end in bind, which resolves the five child views by id and
 * builds the binding only when every one is present. The LinearLayout root is private and
 * reachable only through getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutInviteMessageBinding implements ViewBinding {

  @NonNull
  public BlueSmartRefreshLayout bsrlInvitationMessage;

  @NonNull
  public AutoRelativeLayout emptyView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public RecyclerView rvInvitationMessage;

  @NonNull
  public TypefaceTextView ttvInvitationEmptyRecords;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the already-found views in the same order bind resolves them; no lookup happens here.
   */
  public LayoutInviteMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlInvitationMessage, @NonNull AutoRelativeLayout emptyView,
      @NonNull ImageView noDataIcon, @NonNull RecyclerView rvInvitationMessage,
      @NonNull TypefaceTextView ttvInvitationEmptyRecords) {
    this.rootView = rootView;
    this.bsrlInvitationMessage = bsrlInvitationMessage;
    this.emptyView = emptyView;
    this.noDataIcon = noDataIcon;
    this.rvInvitationMessage = rvInvitationMessage;
    this.ttvInvitationEmptyRecords = ttvInvitationEmptyRecords;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only contributes layout
    // params, and the addView below performs attachment, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_invite_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order bsrl_invitation_message, empty_view, no_data_icon,
    // rv_invitation_message, ttv_invitation_empty_records; the first null breaks out with id set
    // to that entry, so with two missing views only the earlier one is reported.
    missingId: {
      id = R.id.bsrl_invitation_message;
      BlueSmartRefreshLayout bsrlInvitationMessage = rootView.findViewById(id);
      if (bsrlInvitationMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AutoRelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.rv_invitation_message;
      RecyclerView rvInvitationMessage = rootView.findViewById(id);
      if (rvInvitationMessage == null) {
        break missingId;
      }

      id = R.id.ttv_invitation_empty_records;
      TypefaceTextView ttvInvitationEmptyRecords = rootView.findViewById(id);
      if (ttvInvitationEmptyRecords == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails with
      // ClassCastException after all lookups succeed.
      return new LayoutInviteMessageBinding((LinearLayout) rootView, bsrlInvitationMessage,
          emptyView, noDataIcon, rvInvitationMessage, ttvInvitationEmptyRecords);
    }
    // Reached only through a break; on success the return above leaves the method first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
