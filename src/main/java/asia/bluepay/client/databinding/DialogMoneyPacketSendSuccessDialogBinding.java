/*
 * Holds the background AutoLinearLayout and the AutoRelativeLayout OK area of the
 * dialog_money_packet_send_success_dialog layout. Inflating through either overload ends in bind.
 * bind resolves both ids under the root and either returns the holder or throws naming the missing
 * one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * Binding for the money packet send-success dialog.
 */
public final class DialogMoneyPacketSendSuccessDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendSuccessOk;

  @NonNull
  private final LinearLayout rootView;

  public DialogMoneyPacketSendSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llGiftCardsBg,
      @NonNull AutoRelativeLayout rlMoneyPacketSendSuccessOk) {
    this.rootView = rootView;
    this.llGiftCardsBg = llGiftCardsBg;
    this.rlMoneyPacketSendSuccessOk = rlMoneyPacketSendSuccessOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyPacketSendSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyPacketSendSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given. The root is attached only by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_money_packet_send_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyPacketSendSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the same background id the other money packet and gift card bindings use, found
      // here only within the root passed in.
      id = R.id.ll_gift_cards_bg;
      AutoLinearLayout llGiftCardsBg = rootView.findViewById(id);
      if (llGiftCardsBg == null) {
        break missingId;
      }

      id = R.id.rl_money_packet_send_success_ok;
      AutoRelativeLayout rlMoneyPacketSendSuccessOk = rootView.findViewById(id);
      if (rlMoneyPacketSendSuccessOk == null) {
        break missingId;
      }

      // Both views were found, but the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogMoneyPacketSendSuccessDialogBinding((LinearLayout) rootView, llGiftCardsBg,
          rlMoneyPacketSendSuccessOk);
    }
    // If only the OK area is absent, the message names rl_money_packet_send_success_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
