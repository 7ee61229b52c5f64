package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the money packet send-failed dialog. Fields start null.
 */
public final class DialogMoneyPacketSendFailedDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public TextView tvMoneyPacketSendFailedMsg;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendFailedOk;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
