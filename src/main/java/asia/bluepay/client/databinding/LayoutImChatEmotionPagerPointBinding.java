package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same single rbPoint field as the home pager point binding, but a separate type.
 */
public final class LayoutImChatEmotionPagerPointBinding implements ViewBinding {

  @NonNull
  public RadioButton rbPoint;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
