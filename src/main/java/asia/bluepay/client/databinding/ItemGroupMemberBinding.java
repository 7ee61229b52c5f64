package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * This has the same CircleImageView field as ItemGroupMemBinding under a different name, ivIcon,
 * and its TextView is tvCaptainLabel.
 */
public final class ItemGroupMemberBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivIcon;

  @NonNull
  public TextView tvCaptainLabel;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
