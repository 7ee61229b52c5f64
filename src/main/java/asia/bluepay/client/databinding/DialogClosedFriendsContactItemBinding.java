package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Binding for one contact row in the closed friends dialog. The fields are not final and start
 * null until assigned.
 */
public final class DialogClosedFriendsContactItemBinding implements ViewBinding {
  @NonNull
  public CircleImageView civItemIcon;

  @NonNull
  public FrameLayout autoFramelayoutImg;

  @NonNull
  public View viewIconMask;

  @NonNull
  public TextView tvItemName;

  @NonNull
  public TextView tvItemPhone;

  /**
   * Typed LinearLayout, not an auto layout; the field name is kept as spelled.
   */
  @NonNull
  public LinearLayout autoLiearlayout;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
