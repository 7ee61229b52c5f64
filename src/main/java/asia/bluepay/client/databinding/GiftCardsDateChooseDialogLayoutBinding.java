/*
 * Exposes two TextViews, a plain View and a WheelView from a LinearLayout-rooted layout. inflate
 * builds the tree and hands its root to bind, which looks the four ids up in order. bind
 * constructs the object only when all four are found; otherwise it throws naming the first one
 * missing.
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

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

public final class GiftCardsDateChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  public TextView tvGiftCardsDateChooseDialogCancle;

  @NonNull
  public TextView tvGiftCardsDateChooseDialogDone;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public View vMerchantActivityDialogLine;

  @NonNull
  public WheelView wvGiftCardsDateChoose;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView parameters share a type, so passing them swapped compiles; bind passes
   * tvGiftCardsDateChooseDialogCancle first, then tvGiftCardsDateChooseDialogDone.
   */
  public GiftCardsDateChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftCardsDateChooseDialogCancle,
      @NonNull TextView tvGiftCardsDateChooseDialogDone, @NonNull View vMerchantActivityDialogLine,
      @NonNull WheelView wvGiftCardsDateChoose) {
    this.rootView = rootView;
    this.tvGiftCardsDateChooseDialogCancle = tvGiftCardsDateChooseDialogCancle;
    this.tvGiftCardsDateChooseDialogDone = tvGiftCardsDateChooseDialogDone;
    this.vMerchantActivityDialogLine = vMerchantActivityDialogLine;
    this.wvGiftCardsDateChoose = wvGiftCardsDateChoose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardsDateChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, and its root element's layout_ attributes give no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardsDateChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_cards_date_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardsDateChooseDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_gift_cards_date_choose_dialog_cancle;
      TextView tvGiftCardsDateChooseDialogCancle = rootView.findViewById(id);
      if (tvGiftCardsDateChooseDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_gift_cards_date_choose_dialog_done;
      TextView tvGiftCardsDateChooseDialogDone = rootView.findViewById(id);
      if (tvGiftCardsDateChooseDialogDone == null) {
        break missingId;
      }

      id = R.id.v_merchant_activity_dialog_line;
      View vMerchantActivityDialogLine = rootView.findViewById(id);
      if (vMerchantActivityDialogLine == null) {
        break missingId;
      }

      id = R.id.wv_gift_cards_date_choose;
      WheelView wvGiftCardsDateChoose = rootView.findViewById(id);
      if (wvGiftCardsDateChoose == null) {
        break missingId;
      }

      return new GiftCardsDateChooseDialogLayoutBinding((LinearLayout) rootView,
          tvGiftCardsDateChooseDialogCancle, tvGiftCardsDateChooseDialogDone,
          vMerchantActivityDialogLine, wvGiftCardsDateChoose);
    }
    // With only the WheelView missing, three lookups pass, the fourth breaks with id set to
    // wv_gift_cards_date_choose, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
