/*
 * Gives typed access to the payresult_view_fingerprint_set_dialog layout: a
 * FingerprintAgreementView, three LinearLayouts and a text view under a LinearLayout root.
 * Inflation always goes through bind, which checks the five views in declaration order. It throws
 * a NullPointerException naming the first one it cannot find, so a binding that is successfully
 * built never holds a null child.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.payresult.view.FingerprintAgreementView;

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

  @NonNull
  private final LinearLayout rootView;

  public PayresultViewFingerprintSetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FingerprintAgreementView favDialogAgree, @NonNull LinearLayout llDialogCancel,
      @NonNull LinearLayout llDialogOpen, @NonNull LinearLayout llVoucherDetailBg,
      @NonNull TextView tvDialogOpen) {
    this.rootView = rootView;
    this.favDialogAgree = favDialogAgree;
    this.llDialogCancel = llDialogCancel;
    this.llDialogOpen = llDialogOpen;
    this.llVoucherDetailBg = llVoucherDetailBg;
    this.tvDialogOpen = tvDialogOpen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayresultViewFingerprintSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayresultViewFingerprintSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that its own view, not the parent, is handed to bind; adding
    // it to the parent is a separate step.
    View root = inflater.inflate(R.layout.payresult_view_fingerprint_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayresultViewFingerprintSetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run fav_dialog_agree, ll_dialog_cancel, ll_dialog_open, ll_voucher_detail_bg, then
    // tv_dialog_open; reordering them changes which ID is reported when several are missing.
    missingId: {
      id = R.id.fav_dialog_agree;
      FingerprintAgreementView favDialogAgree = rootView.findViewById(id);
      if (favDialogAgree == null) {
        break missingId;
      }

      id = R.id.ll_dialog_cancel;
      LinearLayout llDialogCancel = rootView.findViewById(id);
      if (llDialogCancel == null) {
        break missingId;
      }

      id = R.id.ll_dialog_open;
      LinearLayout llDialogOpen = rootView.findViewById(id);
      if (llDialogOpen == null) {
        break missingId;
      }

      id = R.id.ll_voucher_detail_bg;
      LinearLayout llVoucherDetailBg = rootView.findViewById(id);
      if (llVoucherDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_open;
      TextView tvDialogOpen = rootView.findViewById(id);
      if (tvDialogOpen == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new PayresultViewFingerprintSetDialogBinding((LinearLayout) rootView, favDialogAgree,
          llDialogCancel, llDialogOpen, llVoucherDetailBg, tvDialogOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
