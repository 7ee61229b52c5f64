/*
 * Binds a LinearLayout-rooted layout to an image view of a custom type, an AutoRelativeLayout and
 * three TextViews. inflate builds the tree and passes its root to bind, which finds each id in
 * order and constructs the object only when all five exist. An absent view ends the search with an
 * exception naming its id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Fields other than the root are public and mutable; reassigning one changes what callers read,
 * not the view tree.
 */
public final class GiftCardsMyReceivedItemBinding implements ViewBinding {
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

  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextView parameters share a type, so a swapped pair compiles; bind passes name,
   * price, then time.
   */
  public GiftCardsMyReceivedItemBinding(@NonNull LinearLayout rootView,
      @NonNull BlueImageView ivMyReceivedCardIcon, @NonNull AutoRelativeLayout rlMyReceivedCardBg,
      @NonNull TextView tvMyReceivedCardName, @NonNull TextView tvMyReceivedCardPrice,
      @NonNull TextView tvMyReceivedCardTime) {
    this.rootView = rootView;
    this.ivMyReceivedCardIcon = ivMyReceivedCardIcon;
    this.rlMyReceivedCardBg = rlMyReceivedCardBg;
    this.tvMyReceivedCardName = tvMyReceivedCardName;
    this.tvMyReceivedCardPrice = tvMyReceivedCardPrice;
    this.tvMyReceivedCardTime = tvMyReceivedCardTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardsMyReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardsMyReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation; attaching happens only below, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gift_cards_my_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardsMyReceivedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_my_received_card_icon;
      // The custom image view type is enforced by the cast at this assignment; a different class
      // under this id throws ClassCastException.
      BlueImageView ivMyReceivedCardIcon = rootView.findViewById(id);
      if (ivMyReceivedCardIcon == null) {
        break missingId;
      }

      id = R.id.rl_my_received_card_bg;
      AutoRelativeLayout rlMyReceivedCardBg = rootView.findViewById(id);
      if (rlMyReceivedCardBg == null) {
        break missingId;
      }

      id = R.id.tv_my_received_card_name;
      TextView tvMyReceivedCardName = rootView.findViewById(id);
      if (tvMyReceivedCardName == null) {
        break missingId;
      }

      id = R.id.tv_my_received_card_price;
      TextView tvMyReceivedCardPrice = rootView.findViewById(id);
      if (tvMyReceivedCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_received_card_time;
      TextView tvMyReceivedCardTime = rootView.findViewById(id);
      if (tvMyReceivedCardTime == null) {
        break missingId;
      }

      return new GiftCardsMyReceivedItemBinding((LinearLayout) rootView, ivMyReceivedCardIcon,
          rlMyReceivedCardBg, tvMyReceivedCardName, tvMyReceivedCardPrice, tvMyReceivedCardTime);
    }
    // getResourceName gives the package:type/name form of the first id not found; with only the
    // price view missing, that is tv_my_received_card_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
