package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * dividerLine is typed as plain View, so any View subclass can be stored there.
 */
public final class WalletOperItemLayoutBinding implements ViewBinding {
  @NonNull
  public View dividerLine;

  @NonNull
  public ImageView ivWalletOperArrow;

  @NonNull
  public ImageView ivWalletOperIcon;

  @NonNull
  public TextView tvWalletOperTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
