/*
 * Binds R.layout.item_movie_group_view_page, whose only named child is the ImageView
 * ivSfSelectMovie inside a LinearLayout root. inflate creates the view and passes it to bind. bind
 * performs a single id lookup and throws a NullPointerException with the resource name if it
 * fails.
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

public final class ItemMovieGroupViewPageBinding implements ViewBinding {
  @NonNull
  public ImageView ivSfSelectMovie;

  @NonNull
  private final LinearLayout rootView;

  public ItemMovieGroupViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSfSelectMovie) {
    this.rootView = rootView;
    this.ivSfSelectMovie = ivSfSelectMovie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieGroupViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left for the caller to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieGroupViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null, since addView is called on it without
    // a check.
    View root = inflater.inflate(R.layout.item_movie_group_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieGroupViewPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, the label still serves to share the throw path: a miss leaves id at
    // R.id.iv_sf_select_movie for the message.
    missingId: {
      id = R.id.iv_sf_select_movie;
      ImageView ivSfSelectMovie = rootView.findViewById(id);
      if (ivSfSelectMovie == null) {
        break missingId;
      }

      return new ItemMovieGroupViewPageBinding((LinearLayout) rootView, ivSfSelectMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
