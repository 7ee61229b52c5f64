package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to one ShareBike item layout: a LinearLayout, an icon ImageView and a title
 * TextView.
 */
public final class ActivityShareBikeItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout shareBikeGroupItem;

  @NonNull
  public ImageView shareBikeIcon;

  @NonNull
  public TextView shareBikeTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
