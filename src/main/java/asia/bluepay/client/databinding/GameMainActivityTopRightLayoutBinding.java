package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single TextView for this layout.
 */
public final class GameMainActivityTopRightLayoutBinding implements ViewBinding {
  @NonNull
  public TextView tvGameMainActivityTopRight;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
