package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.payresult.view.FingerprintAgreementView;

/**
 * View binding for the fingerprint set dialog: agreement view, cancel and open rows, background
 * and the open label.
 */
public final class PayresultViewFingerprintSetDialogBinding implements ViewBinding {

  @NonNull
  public FingerprintAgreementView favDialogAgree;

  @NonNull
  public LinearLayout llDialogCancel;

  @NonNull
  public LinearLayout llDialogOpen;

  @NonNull
  public LinearLayout llVoucherDetailBg;

  @NonNull
  public TextView tvDialogOpen;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
