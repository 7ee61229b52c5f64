package asia.bluepay.wallet.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.RoundedImageView;

/**
 * subtitle and title are typed as plain View, so any text call needs a cast to the concrete
 * widget.
 */
public final class FindItemFindFaqHolderBinding implements ViewBinding {
  @NonNull
  public RoundedImageView image;

  @NonNull
  public View subtitle;

  @NonNull
  public View title;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
