/*
 * Binds the lv_billpayment_search_item row: a LinearLayout root holding one TextView. The inflate
 * overloads create the row and pass it to bind, which is the only place that checks the child
 * exists before a binding is built.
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

public final class LvBillpaymentSearchItemBinding implements ViewBinding {
  @NonNull
  public TextView tvBillpaymentSearchItem;

  @NonNull
  private final LinearLayout rootView;

  public LvBillpaymentSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillpaymentSearchItem) {
    this.rootView = rootView;
    this.tvBillpaymentSearchItem = tvBillpaymentSearchItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvBillpaymentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from, and the root's
    // layout_ attributes stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvBillpaymentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_billpayment_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvBillpaymentSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is one lookup, so leaving this block always means tv_billpayment_search_item was not
    // found under rootView.
    missingId: {
      id = R.id.tv_billpayment_search_item;
      TextView tvBillpaymentSearchItem = rootView.findViewById(id);
      if (tvBillpaymentSearchItem == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception below.
      return new LvBillpaymentSearchItemBinding((LinearLayout) rootView, tvBillpaymentSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
