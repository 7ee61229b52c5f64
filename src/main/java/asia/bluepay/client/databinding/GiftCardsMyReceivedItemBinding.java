package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds one received-card item's views; the icon is a BlueImageView from the giftcards module.
 */
public final class GiftCardsMyReceivedItemBinding implements ViewBinding {
  /**
   * BlueImageView, not a platform ImageView, so its own methods are available without a cast.
   */
  @NonNull
  public BlueImageView ivMyReceivedCardIcon;

  @NonNull
  public AutoRelativeLayout rlMyReceivedCardBg;

  @NonNull
  public TextView tvMyReceivedCardName;

  @NonNull
  public TextView tvMyReceivedCardPrice;

  @NonNull
  public TextView tvMyReceivedCardTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
