/*
 * Binds item_im_chat_self: a CircleImageView and two TextViews under a LinearLayout root. The
 * inflate overloads build the tree and call bind, which finds iv_user_icon, tv_time and
 * tv_user_msg in that order and throws at the first missing one. Unlike the chat_other binding, it
 * has no tv_user_name.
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

public final class ItemImChatSelfBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvUserMsg;

  @NonNull
  private final LinearLayout rootView;

  /**
   * tvTime and tvUserMsg are both TextViews, so argument order must match bind's call.
   */
  public ItemImChatSelfBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUserIcon,
      @NonNull TextView tvTime, @NonNull TextView tvUserMsg) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvTime = tvTime;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching is done below only if asked.
    View root = inflater.inflate(R.layout.item_im_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If tv_time is absent, id is R.id.tv_time at the break, and tv_user_msg is not searched.
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = rootView.findViewById(id);
      if (tvUserMsg == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemImChatSelfBinding((LinearLayout) rootView, ivUserIcon, tvTime, tvUserMsg);
    }
    // The missing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
