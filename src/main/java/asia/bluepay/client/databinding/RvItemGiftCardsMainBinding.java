package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for a gift card list item.
 */
public final class RvItemGiftCardsMainBinding implements ViewBinding {
  /**
   * This is the BlueImageView from the gift cards module, not a platform ImageView.
   */
  @NonNull
  public BlueImageView ivItemGiftCardsIcon;

  @NonNull
  public AutoLinearLayout llItemGiftCardsBg;

  @NonNull
  public TextView tvItemGiftCardsTitle;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
