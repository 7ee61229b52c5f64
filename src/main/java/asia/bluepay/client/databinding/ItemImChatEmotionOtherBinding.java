/*
 * Binds item_im_chat_emotion_other: an ImageView, a CircleImageView and three TextViews under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind, which finds the
 * five children in id-name order and throws at the first one missing. Compared with the
 * emotion_self binding, it also holds tv_user_name.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class ItemImChatEmotionOtherBinding implements ViewBinding {

  @NonNull
  public ImageView ivEmotion;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvUserMsg;

  @NonNull
  public TextView tvUserName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * tvTime, tvUserMsg and tvUserName are all TextViews, so only argument order keeps them apart.
   */
  public ItemImChatEmotionOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmotion,
      @NonNull CircleImageView ivUserIcon, @NonNull TextView tvTime, @NonNull TextView tvUserMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
    this.ivUserIcon = ivUserIcon;
    this.tvTime = tvTime;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatEmotionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes have nothing to build params from,
    // and no attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatEmotionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is for layout params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_im_chat_emotion_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatEmotionOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With tv_user_msg absent, id is R.id.tv_user_msg at the break, and tv_user_name is not
    // searched.
    missingId: {
      id = R.id.iv_emotion;
      ImageView ivEmotion = rootView.findViewById(id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // The view under iv_user_icon must be a CircleImageView or this assignment throws
      // ClassCastException.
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

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemImChatEmotionOtherBinding((LinearLayout) rootView, ivEmotion, ivUserIcon,
          tvTime, tvUserMsg, tvUserName);
    }
    // Resolves the missing id to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
