package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SmoothImageView;

/**
 * Typed handles to the SpaceImage layout: a ProgressBar and a SmoothImageView.
 */
public final class ActivitySpaceImageBinding implements ViewBinding {
  @NonNull
  public ProgressBar pbBigMovieImg;

  @NonNull
  public SmoothImageView sivBigMovieImg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
