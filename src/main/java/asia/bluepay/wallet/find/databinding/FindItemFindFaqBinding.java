package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.RoundedImageView;

/**
 * The names match the FAQ holder binding, but here subtitle and title are TextViews rather than
 * plain Views.
 */
public final class FindItemFindFaqBinding implements ViewBinding {
  @NonNull
  public RoundedImageView image;

  @NonNull
  public TextView subtitle;

  @NonNull
  public TextView title;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
