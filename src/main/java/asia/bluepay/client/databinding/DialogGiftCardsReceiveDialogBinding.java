/*
 * Exposes the views of the dialog_gift_cards_receive_dialog layout: a background AutoLinearLayout,
 * a close ImageView, title and description texts, a BlueImageView icon and a Button. bind, reached
 * directly or from the inflate overloads, finds the six ids under the root in declaration order
 * and builds the holder. If any id cannot be found, it throws naming the first one. Most of these
 * R.id constants are shared with the share dialog binding, but each binding requires every id in
 * its own list.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for the gift card receive dialog.
 */
public final class DialogGiftCardsReceiveDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public ImageView ivDialogGiftCardsClose;

  @NonNull
  public TextView tvDialogGiftCardsTitle;

  @NonNull
  public TextView tvDialogGiftCardsDesc;

  @NonNull
  public BlueImageView ivDialogReceiveGiftCardsIcon;

  @NonNull
  public Button btnDialogGiftCardsGet;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain assignment. The annotations are not checked at runtime, so a direct caller can store
   * null where bind never would.
   */
  public DialogGiftCardsReceiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llGiftCardsBg, @NonNull ImageView ivDialogGiftCardsClose,
      @NonNull TextView tvDialogGiftCardsTitle, @NonNull TextView tvDialogGiftCardsDesc,
      @NonNull BlueImageView ivDialogReceiveGiftCardsIcon, @NonNull Button btnDialogGiftCardsGet) {
    this.rootView = rootView;
    this.llGiftCardsBg = llGiftCardsBg;
    this.ivDialogGiftCardsClose = ivDialogGiftCardsClose;
    this.tvDialogGiftCardsTitle = tvDialogGiftCardsTitle;
    this.tvDialogGiftCardsDesc = tvDialogGiftCardsDesc;
    this.ivDialogReceiveGiftCardsIcon = ivDialogReceiveGiftCardsIcon;
    this.btnDialogGiftCardsGet = btnDialogGiftCardsGet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardsReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardsReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only. Attachment is the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_cards_receive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardsReceiveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The share and money packet bindings also look up R.id.ll_gift_cards_bg. The search here is
      // limited to the tree under the root given to bind.
      id = R.id.ll_gift_cards_bg;
      AutoLinearLayout llGiftCardsBg = rootView.findViewById(id);
      if (llGiftCardsBg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_gift_cards_close;
      ImageView ivDialogGiftCardsClose = rootView.findViewById(id);
      if (ivDialogGiftCardsClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gift_cards_title;
      TextView tvDialogGiftCardsTitle = rootView.findViewById(id);
      if (tvDialogGiftCardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gift_cards_desc;
      TextView tvDialogGiftCardsDesc = rootView.findViewById(id);
      if (tvDialogGiftCardsDesc == null) {
        break missingId;
      }

      // The assignment from findViewById casts to BlueImageView. A view of another class under
      // this id throws ClassCastException here rather than the missing-view error.
      id = R.id.iv_dialog_receive_gift_cards_icon;
      BlueImageView ivDialogReceiveGiftCardsIcon = rootView.findViewById(id);
      if (ivDialogReceiveGiftCardsIcon == null) {
        break missingId;
      }

      id = R.id.btn_dialog_gift_cards_get;
      Button btnDialogGiftCardsGet = rootView.findViewById(id);
      if (btnDialogGiftCardsGet == null) {
        break missingId;
      }

      return new DialogGiftCardsReceiveDialogBinding((LinearLayout) rootView, llGiftCardsBg,
          ivDialogGiftCardsClose, tvDialogGiftCardsTitle, tvDialogGiftCardsDesc,
          ivDialogReceiveGiftCardsIcon, btnDialogGiftCardsGet);
    }
    // id holds the failed lookup. A layout lacking only the Button reports
    // btn_dialog_gift_cards_get after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
