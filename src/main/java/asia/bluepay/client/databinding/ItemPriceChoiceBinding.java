package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * cbPrice is a CheckBox, so it carries its own checked state.
 */
public final class ItemPriceChoiceBinding implements ViewBinding {
  @NonNull
  public CheckBox cbPrice;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
