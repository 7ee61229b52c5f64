/*
 * Gives typed access to the background AutoLinearLayout, close ImageView, message TextView and
 * button TextView of the dialog_voucher_channel_choose_dialog layout. bind, used directly or by
 * the inflate overloads, resolves the four ids in order under the root. It either builds the
 * holder or throws naming the first id not found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class DialogVoucherChannelChooseDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llAapaySendSmsBg;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvDialogMsg;

  @NonNull
  public TextView tvAapaySendSmsBtn;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views as passed; the NonNull annotations carry no runtime check.
   */
  public DialogVoucherChannelChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llAapaySendSmsBg, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvAapaySendSmsBtn) {
    this.rootView = rootView;
    this.llAapaySendSmsBg = llAapaySendSmsBg;
    this.ivClose = ivClose;
    this.tvDialogMsg = tvDialogMsg;
    this.tvAapaySendSmsBtn = tvAapaySendSmsBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherChannelChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherChannelChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout parameters. The addView call that
    // may follow requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_voucher_channel_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherChannelChooseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ll_aapay_send_sms_bg, tv_aapay_send_sms_btn, iv_close and tv_dialog_msg are also looked up
      // by other bindings. Every lookup here is confined to the root passed to bind.
      id = R.id.ll_aapay_send_sms_bg;
      AutoLinearLayout llAapaySendSmsBg = rootView.findViewById(id);
      if (llAapaySendSmsBg == null) {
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

      id = R.id.tv_aapay_send_sms_btn;
      TextView tvAapaySendSmsBtn = rootView.findViewById(id);
      if (tvAapaySendSmsBtn == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogVoucherChannelChooseDialogBinding((LinearLayout) rootView, llAapaySendSmsBg,
          ivClose, tvDialogMsg, tvAapaySendSmsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
