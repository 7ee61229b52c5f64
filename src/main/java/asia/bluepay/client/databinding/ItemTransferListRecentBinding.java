package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Recent transfer row: a CircleImageView icon plus separate text views for account name and
 * account number.
 */
public final class ItemTransferListRecentBinding implements ViewBinding {
  @NonNull
  public CircleImageView transferAccountIcon;

  @NonNull
  public TextView transferAccountName;

  @NonNull
  public TextView transferAccountNum;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
