package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View of the loading layout, which holds only the circle image.
 */
public final class BaseLayoutLoadingViewBinding implements ViewBinding {

  @NonNull
  public ImageView ivLoadingCircle;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
