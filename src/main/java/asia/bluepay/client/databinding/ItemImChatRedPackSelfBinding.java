package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * This matches ItemImChatRedPackOtherBinding without tvUserName, so shared code must not assume
 * that field.
 */
public final class ItemImChatRedPackSelfBinding implements ViewBinding {

  @NonNull
  public ImageView ivRedPack;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public RelativeLayout layoutRedPack;

  @NonNull
  public TextView tvRedPackWish;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
