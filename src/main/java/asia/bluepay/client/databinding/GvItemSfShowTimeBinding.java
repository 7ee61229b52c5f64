package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one show-time grid item with separate start and end time TextViews.
 */
public final class GvItemSfShowTimeBinding implements ViewBinding {
  @NonNull
  public TextView tvSfShowTimeItemEndTime;

  @NonNull
  public TextView tvSfShowTimeItemStartTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
