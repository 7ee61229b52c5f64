/*
 * Holds the background layout, the close and icon ImageViews, the title and description texts and
 * the Button of the dialog_gift_cards_share_dialog layout. Both inflate overloads inflate the
 * layout without attaching it inside the inflater and end in bind. bind resolves the six ids in
 * order and returns the holder, or throws for the first id it cannot find. Apart from the icon,
 * the ids match those used by the receive dialog binding, but each binding searches only the root
 * it is given.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class DialogGiftCardsShareDialogBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llGiftCardsBg;

  @NonNull
  public ImageView ivDialogGiftCardsClose;

  /**
   * Here the icon is a plain ImageView, looked up by its own id.
   */
  @NonNull
  public ImageView ivDialogShareGiftCardsIcon;

  @NonNull
  public TextView tvDialogGiftCardsTitle;

  @NonNull
  public TextView tvDialogGiftCardsDesc;

  @NonNull
  public Button btnDialogGiftCardsGet;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores each view as given, with no checks, so bind is what guarantees non-null fields.
   */
  public DialogGiftCardsShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llGiftCardsBg, @NonNull ImageView ivDialogGiftCardsClose,
      @NonNull ImageView ivDialogShareGiftCardsIcon, @NonNull TextView tvDialogGiftCardsTitle,
      @NonNull TextView tvDialogGiftCardsDesc, @NonNull Button btnDialogGiftCardsGet) {
    this.rootView = rootView;
    this.llGiftCardsBg = llGiftCardsBg;
    this.ivDialogGiftCardsClose = ivDialogGiftCardsClose;
    this.ivDialogShareGiftCardsIcon = ivDialogShareGiftCardsIcon;
    this.tvDialogGiftCardsTitle = tvDialogGiftCardsTitle;
    this.tvDialogGiftCardsDesc = tvDialogGiftCardsDesc;
    this.btnDialogGiftCardsGet = btnDialogGiftCardsGet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardsShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardsShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps generate the root's layout parameters. When attachToParent is true the root
    // is added afterwards, and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_gift_cards_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardsShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // The icon lookup comes third, between the close button and the title. A layout missing the
      // icon fails before either text is looked up.
      id = R.id.iv_dialog_share_gift_cards_icon;
      ImageView ivDialogShareGiftCardsIcon = rootView.findViewById(id);
      if (ivDialogShareGiftCardsIcon == null) {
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

      id = R.id.btn_dialog_gift_cards_get;
      Button btnDialogGiftCardsGet = rootView.findViewById(id);
      if (btnDialogGiftCardsGet == null) {
        break missingId;
      }

      return new DialogGiftCardsShareDialogBinding((LinearLayout) rootView, llGiftCardsBg,
          ivDialogGiftCardsClose, ivDialogShareGiftCardsIcon, tvDialogGiftCardsTitle,
          tvDialogGiftCardsDesc, btnDialogGiftCardsGet);
    }
    // Example: with the background and close button present but the icon absent, id is
    // R.id.iv_dialog_share_gift_cards_icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
