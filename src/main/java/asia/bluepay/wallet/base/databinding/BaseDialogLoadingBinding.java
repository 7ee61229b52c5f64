package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.BlueLoadingView;

/**
 * Views of the loading dialog layout: the frame around a BlueLoadingView.
 */
public final class BaseDialogLoadingBinding implements ViewBinding {

  @NonNull

  public FrameLayout dialogView;

  @NonNull

  public BlueLoadingView loading;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
