package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same views as the single selected marker, plus a tvVmNum text.
 */
public final class FindVmMultiMarkerSelBinding implements ViewBinding {

  @NonNull
  public ImageView image;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TextView tvVmNum;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
