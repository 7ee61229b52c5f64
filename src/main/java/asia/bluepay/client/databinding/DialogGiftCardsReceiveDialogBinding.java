package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the gift card receive dialog. The fields are null until assigned from outside.
 */
public final class DialogGiftCardsReceiveDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public ImageView ivDialogGiftCardsClose;

  @NonNull
  public TextView tvDialogGiftCardsTitle;

  @NonNull
  public TextView tvDialogGiftCardsDesc;

  /**
   * Declared as BlueImageView, so it is not interchangeable with the plain ImageView fields.
   */
  @NonNull
  public BlueImageView ivDialogReceiveGiftCardsIcon;

  @NonNull
  public Button btnDialogGiftCardsGet;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
