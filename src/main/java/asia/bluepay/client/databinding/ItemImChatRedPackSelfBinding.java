/*
 * Binds item_im_chat_red_pack_self: an ImageView, a CircleImageView, a RelativeLayout and three
 * TextViews under a LinearLayout root. inflate builds the tree, and bind finds the six children in
 * id-name order, throwing at the first absent one. Unlike the red_pack_other binding, it looks up
 * no tv_user_name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class ItemImChatRedPackSelfBinding implements ViewBinding {

  @NonNull
  public ImageView ivRedPack;

  @NonNull
  public CircleImageView ivUserIcon;

  /**
   * Must be a RelativeLayout or subclass under layout_red_pack, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public RelativeLayout layoutRedPack;

  @NonNull
  public TextView tvRedPackWish;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * tvRedPackWish, tvStatus and tvTime share a type, so argument order alone ties each to its id.
   */
  public ItemImChatRedPackSelfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPack,
      @NonNull CircleImageView ivUserIcon, @NonNull RelativeLayout layoutRedPack,
      @NonNull TextView tvRedPackWish, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRedPack = ivRedPack;
    this.ivUserIcon = ivUserIcon;
    this.layoutRedPack = layoutRedPack;
    this.tvRedPackWish = tvRedPackWish;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatRedPackSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; layout_ attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatRedPackSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, while attaching waits for the flag below.
    View root = inflater.inflate(R.layout.item_im_chat_red_pack_self, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatRedPackSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With layout_red_pack absent, id holds R.id.layout_red_pack at the break, and the three text
    // views are not searched.
    missingId: {
      id = R.id.iv_red_pack;
      ImageView ivRedPack = rootView.findViewById(id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_red_pack;
      RelativeLayout layoutRedPack = rootView.findViewById(id);
      if (layoutRedPack == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_wish;
      TextView tvRedPackWish = rootView.findViewById(id);
      if (tvRedPackWish == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new ItemImChatRedPackSelfBinding((LinearLayout) rootView, ivRedPack, ivUserIcon,
          layoutRedPack, tvRedPackWish, tvStatus, tvTime);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
