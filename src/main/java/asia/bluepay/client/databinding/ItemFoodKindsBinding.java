/*
 * Binds item_food_kinds, whose only child reference is the TextView tv_kinds under a LinearLayout
 * root. The inflate overloads build the tree, and bind finds that one view, throwing if it is
 * absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemFoodKindsBinding implements ViewBinding {

  @NonNull
  public TextView tvKinds;

  @NonNull
  private final LinearLayout rootView;

  public ItemFoodKindsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKinds) {
    this.rootView = rootView;
    this.tvKinds = tvKinds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodKindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_food_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodKindsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // One lookup only: if tv_kinds is missing, the break leaves id at R.id.tv_kinds and the
      // message names it.
      id = R.id.tv_kinds;
      TextView tvKinds = rootView.findViewById(id);
      if (tvKinds == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException.
      return new ItemFoodKindsBinding((LinearLayout) rootView, tvKinds);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
