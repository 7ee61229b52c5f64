package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the voucher terms dialog. svAapaySendSmsBg is a ScrollView, distinct from the
 * AutoLinearLayout llAapaySendSmsBg.
 */
public final class DialogVoucherTermOfUseDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llAapaySendSmsBg;

  @NonNull
  public ScrollView svAapaySendSmsBg;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvDialogMsg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
