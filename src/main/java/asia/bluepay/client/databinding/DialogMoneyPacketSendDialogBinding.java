package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the money packet send dialog. The fields are not final and are null until assigned.
 */
public final class DialogMoneyPacketSendDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public CircleImageView ivMoneyPacketDialogIcon;

  @NonNull
  public TextView tvMoneyPacketDialogName;

  /**
   * llMoneyPacketSingle and llMoneyPacketMany are separate layouts; hsvMoneyPacketMany is its own
   * scroll view, not one of them.
   */
  @NonNull
  public AutoLinearLayout llMoneyPacketSingle;

  @NonNull
  public AutoLinearLayout llMoneyPacketMany;

  @NonNull
  public HorizontalScrollView hsvMoneyPacketMany;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendCancel;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendSend;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
