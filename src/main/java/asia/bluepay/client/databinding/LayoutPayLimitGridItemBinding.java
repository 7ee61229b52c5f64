/*
 * Binds the layout_pay_limit_grid_item tree, a LinearLayout with a single text view found by
 * pay_limit_item_text. Both inflate overloads create the tree and pass it to bind, which returns
 * the binding or throws a NullPointerException naming that id when the text view is absent.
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

public final class LayoutPayLimitGridItemBinding implements ViewBinding {

  @NonNull
  public TextView payLimitItemText;

  @NonNull
  private final LinearLayout rootView;

  public LayoutPayLimitGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payLimitItemText) {
    this.rootView = rootView;
    this.payLimitItemText = payLimitItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayLimitGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayLimitGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.layout_pay_limit_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayLimitGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, any break leaves id at R.id.pay_limit_item_text.
    missingId: {
      id = R.id.pay_limit_item_text;
      TextView payLimitItemText = rootView.findViewById(id);
      if (payLimitItemText == null) {
        break missingId;
      }

      return new LayoutPayLimitGridItemBinding((LinearLayout) rootView, payLimitItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
