package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The checkbox and its text are separate fields, and nothing here links the text to the checked
 * state.
 */
public final class ViewFingerprintAgreementBinding implements ViewBinding {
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
