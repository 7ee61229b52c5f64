package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the close button and image of the random popup. Neither is set in this class.
 */
public final class HomeDialogRandomPopupBinding implements ViewBinding {
  @NonNull
  public ImageView ivRandomPopupClose;

  @NonNull
  public ImageView ivRandomPopupImg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
