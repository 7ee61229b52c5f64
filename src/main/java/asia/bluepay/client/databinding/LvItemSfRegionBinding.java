package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A region name TextView plus an ImageView marking the default region.
 */
public final class LvItemSfRegionBinding implements ViewBinding {
  @NonNull
  public ImageView ivViewRegionDefault;

  @NonNull
  public TextView tvViewRegionName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
