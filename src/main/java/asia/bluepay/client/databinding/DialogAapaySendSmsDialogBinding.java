package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class DialogAapaySendSmsDialogBinding implements ViewBinding {
  @NonNull
  public TextView tvDialogAapayTips;

  @NonNull
  public TextView tvDialogAapayMsg;

  @NonNull
  public TextView tvAapaySendSmsBtn;

  @NonNull
  public AutoLinearLayout llAapaySendSmsBg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
