package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * This has no tvUserName field, unlike ItemImChatEmotionOtherBinding, and otherwise has the same
 * four fields.
 */
public final class ItemImChatEmotionSelfBinding implements ViewBinding {

  @NonNull
  public ImageView ivEmotion;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvUserMsg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
