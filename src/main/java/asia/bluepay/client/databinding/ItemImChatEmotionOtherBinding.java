package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Unlike ItemImChatEmotionSelfBinding, this has tvUserName, so code shared between the two cannot
 * touch that field.
 */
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
