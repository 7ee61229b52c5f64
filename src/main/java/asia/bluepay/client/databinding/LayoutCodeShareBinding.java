package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Single-view binding that exposes only the code ImageView, ivCode.
 */
public final class LayoutCodeShareBinding implements ViewBinding {

  @NonNull
  public ImageView ivCode;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
