package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Contact item with a choose ImageView, a CircleImageView avatar, and name and phone TextViews.
 */
public final class LvMoneyPacketContactItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivMoneyPacketChoose;

  @NonNull
  public CircleImageView ivMoneyPacketUserIcon;

  @NonNull
  public TextView tvMoneyPacketUserName;

  @NonNull
  public TextView tvMoneyPacketUserPhone;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
