package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the gridView reference for the ImEmotion layout; it is the only view this binding exposes.
 */
public final class LayoutImEmotionBinding implements ViewBinding {

  @NonNull
  public GridView gridView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
