/*
 * Connects the payresult_view_fingerprint_agreement layout to a binding object that exposes its
 * checkbox and its text view, with getRoot returning the LinearLayout root. Either inflate
 * overload inflates the layout unattached, optionally adds the root to a parent and then calls
 * bind. bind can also be used on its own with a root inflated elsewhere.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class PayresultViewFingerprintAgreementBinding implements ViewBinding {

  @NonNull
  public CheckBox cbFingerprintAgreement;

  @NonNull
  public TextView tvFingerprintAgreement;

  @NonNull
  private final LinearLayout rootView;

  public PayresultViewFingerprintAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFingerprintAgreement, @NonNull TextView tvFingerprintAgreement) {
    this.rootView = rootView;
    this.cbFingerprintAgreement = cbFingerprintAgreement;
    this.tvFingerprintAgreement = tvFingerprintAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewFingerprintAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewFingerprintAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, so the root gets no
    // layout parameters from a parent.
    View root = inflater.inflate(R.layout.payresult_view_fingerprint_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewFingerprintAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, checkbox then text view; id always holds the ID of the lookup just
    // attempted, which is what the error path after the block reads.
    missingId: {
      id = R.id.cb_fingerprint_agreement;
      CheckBox cbFingerprintAgreement = rootView.findViewById(id);
      if (cbFingerprintAgreement == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_agreement;
      TextView tvFingerprintAgreement = rootView.findViewById(id);
      if (tvFingerprintAgreement == null) {
        break missingId;
      }

      return new PayresultViewFingerprintAgreementBinding((LinearLayout) rootView,
          cbFingerprintAgreement, tvFingerprintAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view makes binding fail outright instead of returning a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
