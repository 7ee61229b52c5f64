package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * The fields are icon and name, unlike ItemGroupMemberBinding's ivIcon and tvCaptainLabel.
 */
public final class ItemGroupMemBinding implements ViewBinding {

  @NonNull
  public CircleImageView icon;

  @NonNull
  public TextView name;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
