package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Single ImageView field; shares its name with ItemMovieGroupViewPageBinding's field.
 */
public final class ItemMovieViewPageBinding implements ViewBinding {
  @NonNull
  public ImageView ivSfSelectMovie;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
