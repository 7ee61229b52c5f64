package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the voucher channel choice dialog. Its field names match
 * DialogAapaySendSmsDialogBinding, but the types are unrelated.
 */
public final class DialogVoucherChannelChooseDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llAapaySendSmsBg;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvDialogMsg;

  @NonNull
  public TextView tvAapaySendSmsBtn;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
