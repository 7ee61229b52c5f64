/*
 * Binds the R.layout.item_im_friend_title layout, which exposes no child views, so the object only
 * carries its LinearLayout root. inflate builds the tree and bind wraps it, with no id lookups.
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

public final class ItemImFriendTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public ItemImFriendTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImFriendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImFriendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_friend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImFriendTitleBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView when a caller
    // ignores the @NonNull contract. Otherwise the cast below throws ClassCastException for any
    // root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemImFriendTitleBinding((LinearLayout) rootView);
  }
}
