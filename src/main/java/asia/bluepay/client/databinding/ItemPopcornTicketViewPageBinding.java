package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a ticket image with its code text view; both are public and reassignable.
 */
public final class ItemPopcornTicketViewPageBinding implements ViewBinding {
  @NonNull
  public ImageView ivSfSelectPopcornTicket;

  @NonNull
  public TextView tvSfSelectPopcornTicketCode;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
