package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the gift card share dialog. Some field names match the receive dialog's binding, but
 * the two classes are unrelated types.
 */
public final class DialogGiftCardsShareDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public ImageView ivDialogGiftCardsClose;

  @NonNull
  public ImageView ivDialogShareGiftCardsIcon;

  @NonNull
  public TextView tvDialogGiftCardsTitle;

  @NonNull
  public TextView tvDialogGiftCardsDesc;

  @NonNull
  public Button btnDialogGiftCardsGet;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
