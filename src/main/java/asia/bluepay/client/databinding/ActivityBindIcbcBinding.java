package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBindIcbcBinding implements ViewBinding {
  /**
   * This is the only field, a FrameLayout that other views can be added into.
   */
  @NonNull
  public FrameLayout container;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
