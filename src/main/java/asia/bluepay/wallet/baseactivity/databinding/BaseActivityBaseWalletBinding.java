package asia.bluepay.wallet.baseactivity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.common.widget.BlueEmptyView;

/**
 * View binding for the base wallet layout: action bar, top container, empty view and the root
 * linear layout.
 */
public final class BaseActivityBaseWalletBinding implements ViewBinding {

  @NonNull
  public ActionBarView baseActionBar;

  @NonNull
  public FrameLayout baseTopContainer;

  @NonNull
  public BlueEmptyView baseEmptyView;

  @NonNull
  public LinearLayout llActivityRoot;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
