package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Empty-state layout whose only referenced view is the noDataIcon image.
 */
public final class LayoutNoDataBinding implements ViewBinding {

  @NonNull
  public ImageView noDataIcon;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
