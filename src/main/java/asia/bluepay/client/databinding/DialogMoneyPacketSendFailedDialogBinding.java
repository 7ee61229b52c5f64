/*
 * Binds the dialog_money_packet_send_failed_dialog layout: a background AutoLinearLayout, a
 * message TextView and an AutoRelativeLayout OK area under a LinearLayout root. The inflate
 * overloads and bind share one path ending in the constructor. bind finds the three ids in order
 * and throws for the first absent one.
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
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * Binding for the money packet send-failed dialog.
 */
public final class DialogMoneyPacketSendFailedDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public TextView tvMoneyPacketSendFailedMsg;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendFailedOk;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views unchecked; an instance built directly relies on its caller for non-null
   * arguments.
   */
  public DialogMoneyPacketSendFailedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llGiftCardsBg, @NonNull TextView tvMoneyPacketSendFailedMsg,
      @NonNull AutoRelativeLayout rlMoneyPacketSendFailedOk) {
    this.rootView = rootView;
    this.llGiftCardsBg = llGiftCardsBg;
    this.tvMoneyPacketSendFailedMsg = tvMoneyPacketSendFailedMsg;
    this.rlMoneyPacketSendFailedOk = rlMoneyPacketSendFailedOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyPacketSendFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyPacketSendFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_money_packet_send_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyPacketSendFailedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_gift_cards_bg;
      AutoLinearLayout llGiftCardsBg = rootView.findViewById(id);
      if (llGiftCardsBg == null) {
        break missingId;
      }

      // The message text is looked up second, after the background id ll_gift_cards_bg, so a
      // layout missing both reports the background first.
      id = R.id.tv_money_packet_send_failed_msg;
      TextView tvMoneyPacketSendFailedMsg = rootView.findViewById(id);
      if (tvMoneyPacketSendFailedMsg == null) {
        break missingId;
      }

      id = R.id.rl_money_packet_send_failed_ok;
      AutoRelativeLayout rlMoneyPacketSendFailedOk = rootView.findViewById(id);
      if (rlMoneyPacketSendFailedOk == null) {
        break missingId;
      }

      return new DialogMoneyPacketSendFailedDialogBinding((LinearLayout) rootView, llGiftCardsBg,
          tvMoneyPacketSendFailedMsg, rlMoneyPacketSendFailedOk);
    }
    // id carries the failing constant out of the block, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
