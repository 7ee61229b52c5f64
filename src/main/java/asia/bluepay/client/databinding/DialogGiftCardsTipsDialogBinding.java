package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the gift card tips dialog. All four fields start null.
 */
public final class DialogGiftCardsTipsDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsTipsBg;

  @NonNull
  public ImageView ivDialogGiftCardsTipsClose;

  @NonNull
  public TextView tvDialogGiftCardsTipsTitle;

  @NonNull
  public TextView tvDialogGiftCardsTipsDesc;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
