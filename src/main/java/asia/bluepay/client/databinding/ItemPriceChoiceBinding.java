/*
 * Wraps R.layout.item_price_choice, exposing its CheckBox cbPrice alongside the LinearLayout root.
 * inflate inflates and then binds. bind finds the CheckBox by id or throws a NullPointerException
 * naming the missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemPriceChoiceBinding implements ViewBinding {
  @NonNull
  public CheckBox cbPrice;

  @NonNull
  private final LinearLayout rootView;

  public ItemPriceChoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrice) {
    this.rootView = rootView;
    this.cbPrice = cbPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The row joins parent only through the addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_price;
      // The CheckBox type on the left forces a cast inside findViewById. A view with this id of
      // another class throws ClassCastException instead of breaking to the throw.
      CheckBox cbPrice = rootView.findViewById(id);
      if (cbPrice == null) {
        break missingId;
      }

      return new ItemPriceChoiceBinding((LinearLayout) rootView, cbPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
