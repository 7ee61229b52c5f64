package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * There are only two views, image and label, and callers may reassign both.
 */
public final class ItemAddableBillsBinding implements ViewBinding {
  
  @NonNull
  public ImageView image;
  
  @NonNull
  public TextView label;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
