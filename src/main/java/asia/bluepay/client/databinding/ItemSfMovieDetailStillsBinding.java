/*
 * Wraps R.layout.item_sf_movie_detail_stills, giving a typed reference to its single ImageView
 * under a LinearLayout root. inflate creates the row and passes it to bind. bind fails with a
 * NullPointerException naming the id if the image is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemSfMovieDetailStillsBinding implements ViewBinding {
  @NonNull
  public ImageView itemSfMovieDetailStillsImg;

  @NonNull
  private final LinearLayout rootView;

  public ItemSfMovieDetailStillsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSfMovieDetailStillsImg) {
    this.rootView = rootView;
    this.itemSfMovieDetailStillsImg = itemSfMovieDetailStillsImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfMovieDetailStillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfMovieDetailStillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sf_movie_detail_stills, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure leaves the row inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfMovieDetailStillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_sf_movie_detail_stills_img;
      // The search covers rootView and its descendants, and the first view found with this id is
      // used.
      ImageView itemSfMovieDetailStillsImg = rootView.findViewById(id);
      if (itemSfMovieDetailStillsImg == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the image exists.
      return new ItemSfMovieDetailStillsBinding((LinearLayout) rootView,
          itemSfMovieDetailStillsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
