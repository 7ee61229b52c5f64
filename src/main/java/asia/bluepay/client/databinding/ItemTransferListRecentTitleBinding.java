/*
 * Binds R.layout.item_transfer_list_recent_title, which has no named children, so the binding
 * holds only its LinearLayout root. inflate inflates the layout and hands the view to bind, which
 * wraps it without id lookups.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemTransferListRecentTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public ItemTransferListRecentTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferListRecentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferListRecentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the new root, not parent.
    View root = inflater.inflate(R.layout.item_transfer_list_recent_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferListRecentTitleBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite @NonNull, giving a NullPointerException with the
    // message rootView. The cast below then throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemTransferListRecentTitleBinding((LinearLayout) rootView);
  }
}
