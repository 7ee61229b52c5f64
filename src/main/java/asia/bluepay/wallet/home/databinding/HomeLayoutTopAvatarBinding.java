/*
 * Keeps references to the top avatar area: an outer LinearLayout, an inner avatar LinearLayout, a
 * head refresh image, a circular user header image, and a user location text. The constructor
 * takes views that were found elsewhere, since there is no inflate or bind here.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

public final class HomeLayoutTopAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final ImageView headRefresh;

  @NonNull
  public final CircleImageView ivUserHeaderIcon;

  @NonNull
  public final TextView tvUserLocation;

  /**
   * Stores each view as given. Two arguments are LinearLayouts, so rootView and avatarLayout must
   * not be swapped, because getRoot returns the first one.
   */
  public HomeLayoutTopAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarLayout, @NonNull ImageView headRefresh,
      @NonNull CircleImageView ivUserHeaderIcon, @NonNull TextView tvUserLocation) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.headRefresh = headRefresh;
    this.ivUserHeaderIcon = ivUserHeaderIcon;
    this.tvUserLocation = tvUserLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout, not avatarLayout.
    return rootView;
  }
}
