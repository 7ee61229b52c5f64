/*
 * Binds R.layout.item_refill_amount, whose root is a TextView rather than a LinearLayout, and
 * exposes that text as amount. inflate creates the view and calls bind, which looks up R.id.amount
 * and throws if it is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemRefillAmountBinding implements ViewBinding {
  @NonNull
  public TextView amount;

  @NonNull
  private final TextView rootView;

  public ItemRefillAmountBinding(@NonNull TextView rootView, @NonNull TextView amount) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_refill_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefillAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amount;
      // A TextView has no children, so findViewById can only match rootView itself. On success,
      // amount and rootView are the same object.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // The cast requires the root to be a TextView; any other root type throws
      // ClassCastException.
      return new ItemRefillAmountBinding((TextView) rootView, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
