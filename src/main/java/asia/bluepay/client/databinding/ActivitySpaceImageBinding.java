/*
 * Binds the activity_space_image layout, a LinearLayout root with a ProgressBar and a
 * SmoothImageView. inflate passes the tree to bind, which looks up both views by id and returns a
 * binding only when both are found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SmoothImageView;

public final class ActivitySpaceImageBinding implements ViewBinding {
  @NonNull
  public ProgressBar pbBigMovieImg;

  /**
   * Must be the app's SmoothImageView under siv_big_movie_img for the typed lookup in bind to
   * pass.
   */
  @NonNull
  public SmoothImageView sivBigMovieImg;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySpaceImageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbBigMovieImg, @NonNull SmoothImageView sivBigMovieImg) {
    this.rootView = rootView;
    this.pbBigMovieImg = pbBigMovieImg;
    this.sivBigMovieImg = sivBigMovieImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so parent must be non-null if attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySpaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_space_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups, the ProgressBar first; id tracks the current one, so the exception after the
   * labeled block names the first view missing.
   */
  @NonNull
  public static ActivitySpaceImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pb_big_movie_img;
      ProgressBar pbBigMovieImg = rootView.findViewById(id);
      if (pbBigMovieImg == null) {
        break missingId;
      }

      id = R.id.siv_big_movie_img;
      SmoothImageView sivBigMovieImg = rootView.findViewById(id);
      if (sivBigMovieImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivitySpaceImageBinding((LinearLayout) rootView, pbBigMovieImg, sivBigMovieImg);
    }
    // A missing image view gives a message ending in package:id/siv_big_movie_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
