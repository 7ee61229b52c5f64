/*
 * Binds the list item rv_item_gift_cards_main: a BlueImageView icon, an AutoLinearLayout and a
 * title text view. inflate delegates to bind. bind resolves the three ids in order and throws at
 * the first absent view, so a returned binding always has all three fields set.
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

import com.zhy.autolayout.AutoLinearLayout;

public final class RvItemGiftCardsMainBinding implements ViewBinding {
  /**
   * The icon typed as BlueImageView. A plain ImageView under iv_item_gift_cards_icon would fail
   * the lookup's implicit cast with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public BlueImageView ivItemGiftCardsIcon;

  @NonNull
  public AutoLinearLayout llItemGiftCardsBg;

  @NonNull
  public TextView tvItemGiftCardsTitle;

  /**
   * The LinearLayout root exposed by getRoot. The AutoLinearLayout field above is a separate view
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  public RvItemGiftCardsMainBinding(@NonNull LinearLayout rootView,
      @NonNull BlueImageView ivItemGiftCardsIcon, @NonNull AutoLinearLayout llItemGiftCardsBg,
      @NonNull TextView tvItemGiftCardsTitle) {
    this.rootView = rootView;
    this.ivItemGiftCardsIcon = ivItemGiftCardsIcon;
    this.llItemGiftCardsBg = llItemGiftCardsBg;
    this.tvItemGiftCardsTitle = tvItemGiftCardsTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGiftCardsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGiftCardsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item's own root. A supplied parent
    // only influences LayoutParams.
    View root = inflater.inflate(R.layout.rv_item_gift_cards_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGiftCardsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for the message. With both the icon and the title missing, only the icon's
      // id is reported, because the first break ends the block.
      id = R.id.iv_item_gift_cards_icon;
      BlueImageView ivItemGiftCardsIcon = rootView.findViewById(id);
      if (ivItemGiftCardsIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_gift_cards_bg;
      AutoLinearLayout llItemGiftCardsBg = rootView.findViewById(id);
      if (llItemGiftCardsBg == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_cards_title;
      TextView tvItemGiftCardsTitle = rootView.findViewById(id);
      if (tvItemGiftCardsTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens after all lookups succeed. A root of another
      // class therefore fails with ClassCastException, not the missing-id path.
      return new RvItemGiftCardsMainBinding((LinearLayout) rootView, ivItemGiftCardsIcon,
          llItemGiftCardsBg, tvItemGiftCardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
