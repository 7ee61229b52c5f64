/*
 * Binds item_group_member: a CircleImageView iv_icon and a TextView tv_captain_label under a
 * LinearLayout root. inflate builds the tree, and bind finds both by id, throwing at the first
 * absent one. It is a separate layout and binding from item_group_mem, with different ids.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class ItemGroupMemberBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivIcon;

  @NonNull
  public TextView tvCaptainLabel;

  @NonNull
  private final LinearLayout rootView;

  /**
   * No lookups or checks here; only bind ensures the views come from rootView's tree.
   */
  public ItemGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull TextView tvCaptainLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCaptainLabel = tvCaptainLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With iv_icon missing, id stays R.id.iv_icon at the break, and tv_captain_label is not
      // searched.
      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_captain_label;
      TextView tvCaptainLabel = rootView.findViewById(id);
      if (tvCaptainLabel == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemGroupMemberBinding((LinearLayout) rootView, ivIcon, tvCaptainLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
