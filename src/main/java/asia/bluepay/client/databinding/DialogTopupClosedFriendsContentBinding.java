/*
 * Binds the dialog_topup_closed_friends_content layout, exposing a RelativeLayout close area and a
 * RecyclerView list under a LinearLayout root. The inflate overloads produce the view tree and
 * pass it to bind. bind resolves both ids and returns the holder, or throws naming the first
 * absent one. No adapter or layout manager is set on the RecyclerView here.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Binding for the top-up closed friends content dialog.
 */
public final class DialogTopupClosedFriendsContentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout arlDialogClose;

  @NonNull
  public RecyclerView rvContentList;

  @NonNull
  private final LinearLayout rootView;

  public DialogTopupClosedFriendsContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout arlDialogClose, @NonNull RecyclerView rvContentList) {
    this.rootView = rootView;
    this.arlDialogClose = arlDialogClose;
    this.rvContentList = rvContentList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupClosedFriendsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopupClosedFriendsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false in the inflater call keeps attachment under this method's control.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_topup_closed_friends_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopupClosedFriendsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.arl_dialog_close;
      RelativeLayout arlDialogClose = rootView.findViewById(id);
      if (arlDialogClose == null) {
        break missingId;
      }

      // Reached only when the close area was found, so a missing list is reported by its own id,
      // rv_content_list.
      id = R.id.rv_content_list;
      RecyclerView rvContentList = rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException.
      return new DialogTopupClosedFriendsContentBinding((LinearLayout) rootView, arlDialogClose,
          rvContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
