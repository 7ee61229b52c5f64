package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a single container, the LinearLayout that holds the layout's content.
 */
public final class FragmentImEmotionBinding implements ViewBinding {
  @NonNull
  public LinearLayout layoutEmotionContainer;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
