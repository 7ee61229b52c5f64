package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * showMore is a RelativeLayout, not a TextView, while textContent and tvSfActorDetailUnfold both
 * hold text.
 */
public final class ViewMoreLessTextBinding implements ViewBinding {
  @NonNull
  public RelativeLayout showMore;

  @NonNull
  public ImageView shrinkUp;

  @NonNull
  public ImageView spread;

  @NonNull
  public TextView textContent;

  @NonNull
  public TextView tvSfActorDetailUnfold;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
