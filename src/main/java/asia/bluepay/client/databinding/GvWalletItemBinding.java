package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.unread.UnReadLayout;

public final class GvWalletItemBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivWalletImg;

  /**
   * root is an ordinary field, so assigning it does not change what getRoot() returns.
   */
  @NonNull
  public UnReadLayout root;

  @NonNull
  public TextView tvWalletText;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
