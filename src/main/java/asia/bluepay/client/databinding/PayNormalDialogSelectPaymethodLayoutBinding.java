/*
 * Binds pay_normal_dialog_select_paymethod_layout: two images, two ScrollviewListView lists and an
 * AutoRelativeLayout, under a LinearLayout root. inflate produces the tree and passes it to bind.
 * bind resolves the five ids in order and throws on the first one missing. Otherwise it returns a
 * binding whose fields stay fixed to those views.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class PayNormalDialogSelectPaymethodLayoutBinding implements ViewBinding {
  @NonNull
  public ImageView ivFragmentPayPaymentMethodGoIcon;

  @NonNull
  public ImageView ivPayTypeAddCardIcon;

  /**
   * One of two fields of the same list type. They differ only by id, lv_bank versus lv_unusable,
   * so swapping the ids in the layout would swap which list each field points to, without any
   * error.
   */
  @NonNull
  public ScrollviewListView lvBank;

  @NonNull
  public ScrollviewListView lvUnusable;

  /**
   * AutoRelativeLayout under rl_pay_type_add_card. It is a separate view from
   * ivPayTypeAddCardIcon, which bind looks up by its own id.
   */
  @NonNull
  public AutoRelativeLayout rlPayTypeAddCard;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain assignment of the six references. Non-null holds only when the arguments come from bind.
   */
  public PayNormalDialogSelectPaymethodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFragmentPayPaymentMethodGoIcon, @NonNull ImageView ivPayTypeAddCardIcon,
      @NonNull ScrollviewListView lvBank, @NonNull ScrollviewListView lvUnusable,
      @NonNull AutoRelativeLayout rlPayTypeAddCard) {
    this.rootView = rootView;
    this.ivFragmentPayPaymentMethodGoIcon = ivFragmentPayPaymentMethodGoIcon;
    this.ivPayTypeAddCardIcon = ivPayTypeAddCardIcon;
    this.lvBank = lvBank;
    this.lvUnusable = lvUnusable;
    this.rlPayTypeAddCard = rlPayTypeAddCard;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayNormalDialogSelectPaymethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayNormalDialogSelectPaymethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view even when a parent is
    // supplied for LayoutParams.
    View root = inflater.inflate(R.layout.pay_normal_dialog_select_paymethod_layout, parent, false);
    // If attachToParent is true with a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayNormalDialogSelectPaymethodLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before every lookup, so the value left after a break is exactly the id
      // whose view was null. For example, if lv_bank is absent, the third check breaks and the two
      // list ids after it are skipped.
      id = R.id.iv_fragment_pay_payment_method_go_icon;
      ImageView ivFragmentPayPaymentMethodGoIcon = rootView.findViewById(id);
      if (ivFragmentPayPaymentMethodGoIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_add_card_icon;
      ImageView ivPayTypeAddCardIcon = rootView.findViewById(id);
      if (ivPayTypeAddCardIcon == null) {
        break missingId;
      }

      id = R.id.lv_bank;
      ScrollviewListView lvBank = rootView.findViewById(id);
      if (lvBank == null) {
        break missingId;
      }

      id = R.id.lv_unusable;
      ScrollviewListView lvUnusable = rootView.findViewById(id);
      if (lvUnusable == null) {
        break missingId;
      }

      id = R.id.rl_pay_type_add_card;
      AutoRelativeLayout rlPayTypeAddCard = rootView.findViewById(id);
      if (rlPayTypeAddCard == null) {
        break missingId;
      }

      return new PayNormalDialogSelectPaymethodLayoutBinding((LinearLayout) rootView,
          ivFragmentPayPaymentMethodGoIcon, ivPayTypeAddCardIcon, lvBank, lvUnusable,
          rlPayTypeAddCard);
    }
    // The message carries the resolved resource name, for example ending in id/lv_bank, so the
    // missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
