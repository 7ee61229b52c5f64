package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are TextView, so assigning one where the other belongs is not caught at compile
 * time.
 */
public final class ViewMapMarkerLayoutBinding implements ViewBinding {
  @NonNull
  public TextView tvMarkerNumber;

  @NonNull
  public TextView tvMarkerTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
