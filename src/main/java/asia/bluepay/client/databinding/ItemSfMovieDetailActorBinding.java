/*
 * Binds R.layout.item_sf_movie_detail_actor, exposing an ImageView and two TextViews under a
 * LinearLayout root. inflate builds the row and calls bind. bind looks up the image, then the name
 * text, then the realname text, and returns a binding only when all three are present. A missing
 * id produces a NullPointerException whose message carries that id's resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemSfMovieDetailActorBinding implements ViewBinding {
  @NonNull
  public ImageView itemSfMovieDetailActorImg;

  @NonNull
  public TextView tvItemSfMovieDetailActorName;

  @NonNull
  public TextView tvItemSfMovieDetailActorRealname;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the three views as passed, without checking that they belong to rootView.
   */
  public ItemSfMovieDetailActorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSfMovieDetailActorImg, @NonNull TextView tvItemSfMovieDetailActorName,
      @NonNull TextView tvItemSfMovieDetailActorRealname) {
    this.rootView = rootView;
    this.itemSfMovieDetailActorImg = itemSfMovieDetailActorImg;
    this.tvItemSfMovieDetailActorName = tvItemSfMovieDetailActorName;
    this.tvItemSfMovieDetailActorRealname = tvItemSfMovieDetailActorRealname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfMovieDetailActorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row comes back detached and without parent-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfMovieDetailActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root, so bind searches the row and not
    // parent.
    View root = inflater.inflate(R.layout.item_sf_movie_detail_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfMovieDetailActorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_sf_movie_detail_actor_img;
      ImageView itemSfMovieDetailActorImg = rootView.findViewById(id);
      if (itemSfMovieDetailActorImg == null) {
        break missingId;
      }

      // Reached only after the actor image was found; a miss here leaves id at
      // R.id.tv_item_sf_movie_detail_actor_name.
      id = R.id.tv_item_sf_movie_detail_actor_name;
      TextView tvItemSfMovieDetailActorName = rootView.findViewById(id);
      if (tvItemSfMovieDetailActorName == null) {
        break missingId;
      }

      id = R.id.tv_item_sf_movie_detail_actor_realname;
      TextView tvItemSfMovieDetailActorRealname = rootView.findViewById(id);
      if (tvItemSfMovieDetailActorRealname == null) {
        break missingId;
      }

      return new ItemSfMovieDetailActorBinding((LinearLayout) rootView, itemSfMovieDetailActorImg,
          tvItemSfMovieDetailActorName, tvItemSfMovieDetailActorRealname);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
