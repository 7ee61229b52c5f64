package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a chat tip item; fields are public and reassignable.
 */
public final class ItemImChatTipBinding implements ViewBinding {
  @NonNull
  public ImageView ivRedPack;

  @NonNull
  public TextView tvTips;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
