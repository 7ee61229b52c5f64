package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Selected marker view: an image plus two title lines.
 */
public final class FindVmMarkerSelBinding implements ViewBinding {

  @NonNull
  public ImageView image;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
