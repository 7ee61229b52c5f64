/*
 * Wraps the dialog_aapay_send_sms_dialog layout: two message texts, a text used as a button and an
 * AutoLinearLayout background container, all under a LinearLayout root. bind resolves the views
 * once, either directly or after one of the inflate overloads, and they are then held in public
 * mutable fields. Nothing in the class reacts to clicks or sets text.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class DialogAapaySendSmsDialogBinding implements ViewBinding {
  @NonNull
  public TextView tvDialogAapayTips;

  @NonNull
  public TextView tvDialogAapayMsg;

  @NonNull
  public TextView tvAapaySendSmsBtn;

  @NonNull
  public AutoLinearLayout llAapaySendSmsBg;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the views as found and keeps them. No validation happens here, so code that builds an
   * instance directly must supply non-null views itself.
   */
  public DialogAapaySendSmsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAapayTips, @NonNull TextView tvDialogAapayMsg,
      @NonNull TextView tvAapaySendSmsBtn, @NonNull AutoLinearLayout llAapaySendSmsBg) {
    this.rootView = rootView;
    this.tvDialogAapayTips = tvDialogAapayTips;
    this.tvDialogAapayMsg = tvDialogAapayMsg;
    this.tvAapaySendSmsBtn = tvAapaySendSmsBtn;
    this.llAapaySendSmsBg = llAapaySendSmsBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAapaySendSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAapaySendSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the view is attached only through
    // addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_aapay_send_sms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAapaySendSmsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_dialog_aapay_tips;
      TextView tvDialogAapayTips = rootView.findViewById(id);
      if (tvDialogAapayTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_aapay_msg;
      TextView tvDialogAapayMsg = rootView.findViewById(id);
      if (tvDialogAapayMsg == null) {
        break missingId;
      }

      // The voucher channel binding also looks up the R.id constants for this button text and the
      // background. Each search covers only the root passed in.
      id = R.id.tv_aapay_send_sms_btn;
      TextView tvAapaySendSmsBtn = rootView.findViewById(id);
      if (tvAapaySendSmsBtn == null) {
        break missingId;
      }

      id = R.id.ll_aapay_send_sms_bg;
      AutoLinearLayout llAapaySendSmsBg = rootView.findViewById(id);
      if (llAapaySendSmsBg == null) {
        break missingId;
      }

      return new DialogAapaySendSmsDialogBinding((LinearLayout) rootView, tvDialogAapayTips,
          tvDialogAapayMsg, tvAapaySendSmsBtn, llAapaySendSmsBg);
    }
    // id holds the first lookup that came back null. For instance, a layout lacking
    // tv_dialog_aapay_msg reports that name, and the button and background lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
