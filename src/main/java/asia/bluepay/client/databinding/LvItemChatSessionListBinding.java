package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * Chat session row. Both red point fields are typed UnReadLayout, not TextView, so TextView
 * methods cannot be called on them.
 */
public final class LvItemChatSessionListBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivChatSessionIcon;

  @NonNull
  public ImageView ivChatSessionIgnore;

  @NonNull
  public TextView tvChatSessionMsg;

  @NonNull
  public TextView tvChatSessionName;

  @NonNull
  public UnReadLayout tvChatSessionRedPoint;

  @NonNull
  public UnReadLayout tvChatSessionRedPointNonum;

  @NonNull
  public TextView tvChatSessionTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
