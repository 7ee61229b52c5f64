package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Actor item with an image plus two name text views: tvItemSfMovieDetailActorName and
 * tvItemSfMovieDetailActorRealname.
 */
public final class ItemSfMovieDetailActorBinding implements ViewBinding {
  @NonNull
  public ImageView itemSfMovieDetailActorImg;

  @NonNull
  public TextView tvItemSfMovieDetailActorName;

  @NonNull
  public TextView tvItemSfMovieDetailActorRealname;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
