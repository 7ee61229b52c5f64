/*
 * Holds the background AutoLinearLayout, a ScrollView, a close ImageView and a message TextView
 * from the dialog_voucher_term_of_use_dialog layout. Either inflate overload inflates the layout
 * and ends in bind. bind finds the four ids in order below the root and throws naming the first
 * one missing; otherwise it builds the holder from the views it found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class DialogVoucherTermOfUseDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llAapaySendSmsBg;

  @NonNull
  public ScrollView svAapaySendSmsBg;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvDialogMsg;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain assignment; only bind guarantees that every field is non-null.
   */
  public DialogVoucherTermOfUseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llAapaySendSmsBg, @NonNull ScrollView svAapaySendSmsBg,
      @NonNull ImageView ivClose, @NonNull TextView tvDialogMsg) {
    this.rootView = rootView;
    this.llAapaySendSmsBg = llAapaySendSmsBg;
    this.svAapaySendSmsBg = svAapaySendSmsBg;
    this.ivClose = ivClose;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherTermOfUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherTermOfUseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters without attaching. With attachToParent true, the
    // addView below throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_voucher_term_of_use_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherTermOfUseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_aapay_send_sms_bg;
      AutoLinearLayout llAapaySendSmsBg = rootView.findViewById(id);
      if (llAapaySendSmsBg == null) {
        break missingId;
      }

      // The ScrollView is looked up second, so a layout lacking it fails before iv_close and
      // tv_dialog_msg are tried.
      id = R.id.sv_aapay_send_sms_bg;
      ScrollView svAapaySendSmsBg = rootView.findViewById(id);
      if (svAapaySendSmsBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = rootView.findViewById(id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      return new DialogVoucherTermOfUseDialogBinding((LinearLayout) rootView, llAapaySendSmsBg,
          svAapaySendSmsBg, ivClose, tvDialogMsg);
    }
    // Example: if the background, scroll view and close icon resolve but tv_dialog_msg does not,
    // id is that constant and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
