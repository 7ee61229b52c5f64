package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a title TextView.
 */
public final class LvMissionTitleItemBinding implements ViewBinding {
  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
