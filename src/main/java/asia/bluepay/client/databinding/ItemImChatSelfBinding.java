package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * There are three fields and no tvUserName. ItemImChatOtherBinding is not a subtype and cannot
 * stand in for this one.
 */
public final class ItemImChatSelfBinding implements ViewBinding {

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
