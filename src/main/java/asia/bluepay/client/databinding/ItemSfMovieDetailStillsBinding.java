package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one ImageView for a still; public and reassignable.
 */
public final class ItemSfMovieDetailStillsBinding implements ViewBinding {
  @NonNull
  public ImageView itemSfMovieDetailStillsImg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
