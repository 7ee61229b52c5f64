/*
 * Gives typed access to one contact row of the dialog_closed_friends_contact_item layout: a
 * CircleImageView icon, a FrameLayout, an overlay view, name and phone texts and an inner
 * LinearLayout. bind resolves these six ids under the row root in the order they are stored, and
 * throws naming the first one missing. The inflate overloads inflate the layout and finish in
 * bind, and each row gets its own holder for its own view tree.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Binding for one contact row in the closed friends dialog.
 */
public final class DialogClosedFriendsContactItemBinding implements ViewBinding {
  @NonNull
  public CircleImageView civItemIcon;

  @NonNull
  public FrameLayout autoFramelayoutImg;

  @NonNull
  public View viewIconMask;

  @NonNull
  public TextView tvItemName;

  @NonNull
  public TextView tvItemPhone;

  @NonNull
  public LinearLayout autoLiearlayout;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns without checks; only bind guarantees that every stored view is non-null.
   */
  public DialogClosedFriendsContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civItemIcon, @NonNull FrameLayout autoFramelayoutImg,
      @NonNull View viewIconMask, @NonNull TextView tvItemName, @NonNull TextView tvItemPhone,
      @NonNull LinearLayout autoLiearlayout) {
    this.rootView = rootView;
    this.civItemIcon = civItemIcon;
    this.autoFramelayoutImg = autoFramelayoutImg;
    this.viewIconMask = viewIconMask;
    this.tvItemName = tvItemName;
    this.tvItemPhone = tvItemPhone;
    this.autoLiearlayout = autoLiearlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClosedFriendsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClosedFriendsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the row root even though attachment is deferred.
    // attachToParent true then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_closed_friends_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosedFriendsContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById searches the whole subtree, including the view it is called on. The icon is
      // therefore found wherever it sits under the root, whatever nests inside what.
      id = R.id.civ_item_icon;
      CircleImageView civItemIcon = rootView.findViewById(id);
      if (civItemIcon == null) {
        break missingId;
      }

      id = R.id.auto_framelayout_img;
      FrameLayout autoFramelayoutImg = rootView.findViewById(id);
      if (autoFramelayoutImg == null) {
        break missingId;
      }

      id = R.id.view_icon_mask;
      View viewIconMask = rootView.findViewById(id);
      if (viewIconMask == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView tvItemPhone = rootView.findViewById(id);
      if (tvItemPhone == null) {
        break missingId;
      }

      id = R.id.auto_liearlayout;
      LinearLayout autoLiearlayout = rootView.findViewById(id);
      if (autoLiearlayout == null) {
        break missingId;
      }

      return new DialogClosedFriendsContactItemBinding((LinearLayout) rootView, civItemIcon,
          autoFramelayoutImg, viewIconMask, tvItemName, tvItemPhone, autoLiearlayout);
    }
    // Example: with the icon, FrameLayout and mask present but tv_item_name absent, the thrown
    // message names tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
