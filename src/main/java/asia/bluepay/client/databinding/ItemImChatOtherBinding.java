package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * This adds tvUserName to the fields of ItemImChatSelfBinding, and the two types are unrelated.
 */
public final class ItemImChatOtherBinding implements ViewBinding {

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
