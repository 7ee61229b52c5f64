package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the money packet send-success dialog. Fields start null.
 */
public final class DialogMoneyPacketSendSuccessDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendSuccessOk;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
