package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for a pay-method selection dialog with two lists and an add-card row.
 */
public final class PayNormalDialogSelectPaymethodLayoutBinding implements ViewBinding {
  @NonNull
  public ImageView ivFragmentPayPaymentMethodGoIcon;

  @NonNull
  public ImageView ivPayTypeAddCardIcon;

  /**
   * Both lists are ScrollviewListView from the wallet base widgets, not plain ListView.
   */
  @NonNull
  public ScrollviewListView lvBank;

  @NonNull
  public ScrollviewListView lvUnusable;

  @NonNull
  public AutoRelativeLayout rlPayTypeAddCard;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
