package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Single ImageView field; same field name as ItemMovieViewPageBinding, different class.
 */
public final class ItemMovieGroupViewPageBinding implements ViewBinding {
  @NonNull
  public ImageView ivSfSelectMovie;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
