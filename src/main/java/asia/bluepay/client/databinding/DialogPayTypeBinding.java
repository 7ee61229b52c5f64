package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.cashier.widget.PayNormalDialogTitleView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the pay type dialog. reRoot is an ordinary field, separate from getRoot.
 */
public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout reRoot;

  @NonNull
  public PayNormalDialogTitleView payNormalTopTitleView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
