package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding pairing the fingerprint agreement checkbox with its agreement text.
 */
public final class PayresultViewFingerprintAgreementBinding implements ViewBinding {

  @NonNull
  public CheckBox cbFingerprintAgreement;

  @NonNull
  public TextView tvFingerprintAgreement;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
