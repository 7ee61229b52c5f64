/*
 * Binds a key TextView, a value TextView and their PercentRelativeLayout container from
 * layout_billpayment_key_and_value, under a LinearLayout root. inflate builds the tree and calls
 * bind. bind returns a binding only when all three ids resolve, and otherwise throws a
 * NullPointerException naming the first missing one.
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
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

public final class LayoutBillpaymentKeyAndValueBinding implements ViewBinding {

  /**
   * A PercentRelativeLayout under rl_billpayment_payee, distinct from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public PercentRelativeLayout rlBillpaymentPayee;

  @NonNull
  public TextView tvBillpaymentPayeeKey;

  @NonNull
  public TextView tvBillpaymentPayeeVal;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields take the arguments unchecked; bind guarantees they are non-null.
   */
  public LayoutBillpaymentKeyAndValueBinding(@NonNull LinearLayout rootView,
      @NonNull PercentRelativeLayout rlBillpaymentPayee, @NonNull TextView tvBillpaymentPayeeKey,
      @NonNull TextView tvBillpaymentPayeeVal) {
    this.rootView = rootView;
    this.rlBillpaymentPayee = rlBillpaymentPayee;
    this.tvBillpaymentPayeeKey = tvBillpaymentPayeeKey;
    this.tvBillpaymentPayeeVal = tvBillpaymentPayeeVal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillpaymentKeyAndValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillpaymentKeyAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view. A parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_billpayment_key_and_value, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillpaymentKeyAndValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The container is checked before the key and value texts. If tv_billpayment_payee_key is
    // absent, the error names it and the value lookup is skipped.
    missingId: {
      id = R.id.rl_billpayment_payee;
      PercentRelativeLayout rlBillpaymentPayee = rootView.findViewById(id);
      if (rlBillpaymentPayee == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_payee_key;
      TextView tvBillpaymentPayeeKey = rootView.findViewById(id);
      if (tvBillpaymentPayeeKey == null) {
        break missingId;
      }

      id = R.id.tv_billpayment_payee_val;
      TextView tvBillpaymentPayeeVal = rootView.findViewById(id);
      if (tvBillpaymentPayeeVal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBillpaymentKeyAndValueBinding((LinearLayout) rootView, rlBillpaymentPayee,
          tvBillpaymentPayeeKey, tvBillpaymentPayeeVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
