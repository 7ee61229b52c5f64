/*
 * Holds the icon ImageView and label TextView of the dialog_closed_friends_top_item layout under
 * its LinearLayout root. The inflate overloads create that layout and end in bind, which resolves
 * both ids and returns the holder or throws naming the first one absent.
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

/**
 * Binding for the top row of the closed friends dialog.
 */
public final class DialogClosedFriendsTopItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivItemIcon;

  @NonNull
  public TextView tvItemTxt;

  @NonNull
  private final LinearLayout rootView;

  public DialogClosedFriendsTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemTxt) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemTxt = tvItemTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClosedFriendsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClosedFriendsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only. The addView below attaches the row, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_closed_friends_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosedFriendsTopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both views reports iv_item_icon.
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_txt;
      TextView tvItemTxt = rootView.findViewById(id);
      if (tvItemTxt == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogClosedFriendsTopItemBinding((LinearLayout) rootView, ivItemIcon, tvItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
