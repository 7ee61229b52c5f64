package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

/**
 * Holds the date-choose dialog's views; the picker is the app's WheelView.
 */
public final class GiftCardsDateChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  public TextView tvGiftCardsDateChooseDialogCancle;

  @NonNull
  public TextView tvGiftCardsDateChooseDialogDone;

  /**
   * A plain View, so only View members such as visibility apply to it.
   */
  @NonNull
  public View vMerchantActivityDialogLine;

  /**
   * Typed as the app's WheelView, so its own methods are available without a cast.
   */
  @NonNull
  public WheelView wvGiftCardsDateChoose;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
