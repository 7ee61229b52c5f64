/*
 * Binds the dialog_gift_cards_tips_dialog layout, giving typed access to its background
 * AutoLinearLayout, its close ImageView and its title and description TextViews under a
 * LinearLayout root. bind does the lookups, whether called directly on an existing root or after
 * one of the inflate overloads. It yields a holder only when all four views exist; otherwise it
 * throws naming the first missing id.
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

/**
 * Binding for the gift card tips dialog.
 */
public final class DialogGiftCardsTipsDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsTipsBg;

  @NonNull
  public ImageView ivDialogGiftCardsTipsClose;

  @NonNull
  public TextView tvDialogGiftCardsTipsTitle;

  @NonNull
  public TextView tvDialogGiftCardsTipsDesc;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Field assignment only; a holder built here directly carries whatever views the caller passed.
   */
  public DialogGiftCardsTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llGiftCardsTipsBg, @NonNull ImageView ivDialogGiftCardsTipsClose,
      @NonNull TextView tvDialogGiftCardsTipsTitle, @NonNull TextView tvDialogGiftCardsTipsDesc) {
    this.rootView = rootView;
    this.llGiftCardsTipsBg = llGiftCardsTipsBg;
    this.ivDialogGiftCardsTipsClose = ivDialogGiftCardsTipsClose;
    this.tvDialogGiftCardsTipsTitle = tvDialogGiftCardsTipsTitle;
    this.tvDialogGiftCardsTipsDesc = tvDialogGiftCardsTipsDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardsTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardsTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the manual addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_cards_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardsTipsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go background, close, title, description. The first null jumps out of the labeled
      // block with id still set to that constant.
      id = R.id.ll_gift_cards_tips_bg;
      AutoLinearLayout llGiftCardsTipsBg = rootView.findViewById(id);
      if (llGiftCardsTipsBg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_gift_cards_tips_close;
      ImageView ivDialogGiftCardsTipsClose = rootView.findViewById(id);
      if (ivDialogGiftCardsTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gift_cards_tips_title;
      TextView tvDialogGiftCardsTipsTitle = rootView.findViewById(id);
      if (tvDialogGiftCardsTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gift_cards_tips_desc;
      TextView tvDialogGiftCardsTipsDesc = rootView.findViewById(id);
      if (tvDialogGiftCardsTipsDesc == null) {
        break missingId;
      }

      return new DialogGiftCardsTipsDialogBinding((LinearLayout) rootView, llGiftCardsTipsBg,
          ivDialogGiftCardsTipsClose, tvDialogGiftCardsTipsTitle, tvDialogGiftCardsTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message comes from getResourceName, so it shows the full package:type/entry name of the
    // missing view rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
