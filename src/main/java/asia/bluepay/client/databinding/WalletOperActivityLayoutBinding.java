package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * arlLookBalance and arlTopTipLayout are AutoRelativeLayout, and walletOperEnterList is an
 * AutoLinearLayout. Code expecting android.widget layouts must accept these types.
 */
public final class WalletOperActivityLayoutBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlLookBalance;

  @NonNull
  public AutoRelativeLayout arlTopTipLayout;

  @NonNull
  public ImageView ivLookBalance;

  @NonNull
  public TextView tvTvBalanceCount;

  @NonNull
  public TextView tvBalanceTip;

  @NonNull
  public AutoLinearLayout walletOperEnterList;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
