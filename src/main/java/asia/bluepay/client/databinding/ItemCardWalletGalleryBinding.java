package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * cardView is an androidx CardView. The other five fields are image and text views, and all are
 * public and reassignable.
 */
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
