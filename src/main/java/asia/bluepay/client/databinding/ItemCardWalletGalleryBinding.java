/*
 * Gives typed access to the item_card_wallet_gallery layout: an androidx CardView, two ImageViews
 * and three TextViews beneath a LinearLayout root. The inflate overloads create the tree and pass
 * it to bind, which resolves the six children in id-name order and throws at the first one
 * missing. A returned binding therefore holds every child. getRoot returns the outer LinearLayout,
 * not the CardView.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemCardWalletGalleryBinding implements ViewBinding {
  
  @NonNull
  public CardView cardView;

  @NonNull
  public ImageView ivWalletCardCardType;

  @NonNull
  public ImageView ivWalletCardIsUsed;

  @NonNull
  public TextView tvWalletCardBankType;

  @NonNull
  public TextView tvWalletCardCardNumber;

  @NonNull
  public TextView tvWalletCardCardType;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Two ImageViews and three TextViews are passed by position, so a reordered call would still
   * compile while binding views to the wrong fields.
   */
  public ItemCardWalletGalleryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivWalletCardCardType, @NonNull ImageView ivWalletCardIsUsed,
      @NonNull TextView tvWalletCardBankType, @NonNull TextView tvWalletCardCardNumber,
      @NonNull TextView tvWalletCardCardType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivWalletCardCardType = ivWalletCardCardType;
    this.ivWalletCardIsUsed = ivWalletCardIsUsed;
    this.tvWalletCardBankType = tvWalletCardBankType;
    this.tvWalletCardCardNumber = tvWalletCardCardNumber;
    this.tvWalletCardCardType = tvWalletCardCardType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWalletGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWalletGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.item_card_wallet_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWalletGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_wallet_card_bank_type is absent, id holds that id when the block is left, and the card
    // number and card type text views are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_wallet_card_card_type;
      ImageView ivWalletCardCardType = rootView.findViewById(id);
      if (ivWalletCardCardType == null) {
        break missingId;
      }

      id = R.id.iv_wallet_card_is_used;
      ImageView ivWalletCardIsUsed = rootView.findViewById(id);
      if (ivWalletCardIsUsed == null) {
        break missingId;
      }

      id = R.id.tv_wallet_card_bank_type;
      TextView tvWalletCardBankType = rootView.findViewById(id);
      if (tvWalletCardBankType == null) {
        break missingId;
      }

      id = R.id.tv_wallet_card_card_number;
      TextView tvWalletCardCardNumber = rootView.findViewById(id);
      if (tvWalletCardCardNumber == null) {
        break missingId;
      }

      // This id differs from iv_wallet_card_card_type only in its prefix. Here the view must be a
      // TextView, and a type mismatch throws ClassCastException at the assignment.
      id = R.id.tv_wallet_card_card_type;
      TextView tvWalletCardCardType = rootView.findViewById(id);
      if (tvWalletCardCardType == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCardWalletGalleryBinding((LinearLayout) rootView, cardView,
          ivWalletCardCardType, ivWalletCardIsUsed, tvWalletCardBankType, tvWalletCardCardNumber,
          tvWalletCardCardType);
    }
    // Resolves the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
