package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Friend row references; icon is a CircleImageView, so its own API needs no cast.
 */
public final class ItemImFriendBinding implements ViewBinding {
  @NonNull
  public CircleImageView icon;

  @NonNull
  public TextView label;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
