/*
 * Gives typed access to the views of the dialog_money_packet_send_dialog layout: a background
 * layout, a CircleImageView, a name text, two AutoLinearLayouts, a HorizontalScrollView and two
 * AutoRelativeLayouts, all under a LinearLayout root. bind, called directly or at the end of
 * either inflate overload, resolves the eight ids in order and throws naming the first one absent.
 * The constructor then just keeps the references. The class holds no logic for which of the single
 * or many layouts is shown.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the money packet send dialog.
 */
public final class DialogMoneyPacketSendDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public CircleImageView ivMoneyPacketDialogIcon;

  @NonNull
  public TextView tvMoneyPacketDialogName;

  @NonNull
  public AutoLinearLayout llMoneyPacketSingle;

  @NonNull
  public AutoLinearLayout llMoneyPacketMany;

  @NonNull
  public HorizontalScrollView hsvMoneyPacketMany;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendCancel;

  @NonNull
  public AutoRelativeLayout rlMoneyPacketSendSend;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns the eight views without checks; only bind guarantees they are present.
   */
  public DialogMoneyPacketSendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llGiftCardsBg, @NonNull CircleImageView ivMoneyPacketDialogIcon,
      @NonNull TextView tvMoneyPacketDialogName, @NonNull AutoLinearLayout llMoneyPacketSingle,
      @NonNull AutoLinearLayout llMoneyPacketMany, @NonNull HorizontalScrollView hsvMoneyPacketMany,
      @NonNull AutoRelativeLayout rlMoneyPacketSendCancel,
      @NonNull AutoRelativeLayout rlMoneyPacketSendSend) {
    this.rootView = rootView;
    this.llGiftCardsBg = llGiftCardsBg;
    this.ivMoneyPacketDialogIcon = ivMoneyPacketDialogIcon;
    this.tvMoneyPacketDialogName = tvMoneyPacketDialogName;
    this.llMoneyPacketSingle = llMoneyPacketSingle;
    this.llMoneyPacketMany = llMoneyPacketMany;
    this.hsvMoneyPacketMany = hsvMoneyPacketMany;
    this.rlMoneyPacketSendCancel = rlMoneyPacketSendCancel;
    this.rlMoneyPacketSendSend = rlMoneyPacketSendSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyPacketSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyPacketSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout_ attributes apply. Attaching is the
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_money_packet_send_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyPacketSendDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The gift card bindings and the send-result bindings also look up this R.id constant. The
      // lookup here covers only the tree under rootView.
      id = R.id.ll_gift_cards_bg;
      AutoLinearLayout llGiftCardsBg = rootView.findViewById(id);
      if (llGiftCardsBg == null) {
        break missingId;
      }

      id = R.id.iv_money_packet_dialog_icon;
      CircleImageView ivMoneyPacketDialogIcon = rootView.findViewById(id);
      if (ivMoneyPacketDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_money_packet_dialog_name;
      TextView tvMoneyPacketDialogName = rootView.findViewById(id);
      if (tvMoneyPacketDialogName == null) {
        break missingId;
      }

      // The single and many containers and the HorizontalScrollView after them each have their own
      // id. findViewById returns the first match for each id, whatever the nesting between them.
      id = R.id.ll_money_packet_single;
      AutoLinearLayout llMoneyPacketSingle = rootView.findViewById(id);
      if (llMoneyPacketSingle == null) {
        break missingId;
      }

      id = R.id.ll_money_packet_many;
      AutoLinearLayout llMoneyPacketMany = rootView.findViewById(id);
      if (llMoneyPacketMany == null) {
        break missingId;
      }

      id = R.id.hsv_money_packet_many;
      HorizontalScrollView hsvMoneyPacketMany = rootView.findViewById(id);
      if (hsvMoneyPacketMany == null) {
        break missingId;
      }

      id = R.id.rl_money_packet_send_cancel;
      AutoRelativeLayout rlMoneyPacketSendCancel = rootView.findViewById(id);
      if (rlMoneyPacketSendCancel == null) {
        break missingId;
      }

      // The send layout is the eighth and last lookup, so reaching the constructor means all eight
      // views were found.
      id = R.id.rl_money_packet_send_send;
      AutoRelativeLayout rlMoneyPacketSendSend = rootView.findViewById(id);
      if (rlMoneyPacketSendSend == null) {
        break missingId;
      }

      return new DialogMoneyPacketSendDialogBinding((LinearLayout) rootView, llGiftCardsBg,
          ivMoneyPacketDialogIcon, tvMoneyPacketDialogName, llMoneyPacketSingle, llMoneyPacketMany,
          hsvMoneyPacketMany, rlMoneyPacketSendCancel, rlMoneyPacketSendSend);
    }
    // Suppose every view but rl_money_packet_send_cancel is present. Then id is that constant when
    // the block breaks, the message names it, and the send layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
