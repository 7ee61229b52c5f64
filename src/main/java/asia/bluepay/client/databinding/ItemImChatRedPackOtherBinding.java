package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * There are seven fields, and tvUserName exists here but not in ItemImChatRedPackSelfBinding.
 */
public final class ItemImChatRedPackOtherBinding implements ViewBinding {

  @NonNull
  public ImageView ivRedPack;

  @NonNull
  public CircleImageView ivUserIcon;

  /**
   * layoutRedPack is a plain RelativeLayout, not an AutoRelativeLayout.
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
  public TextView tvUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
