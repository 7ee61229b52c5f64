package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the background, countdown and price views of the float window. None of them is set here.
 */
public final class HomeFloatWindowBinding implements ViewBinding {
  @NonNull
  public ImageView ivBg;

  @NonNull
  public TextView tvCountDown;

  @NonNull
  public TextView tvPriceValue;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
