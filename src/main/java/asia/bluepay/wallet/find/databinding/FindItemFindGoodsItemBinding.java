package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * There are two price TextViews plus tvCurrency, and label is an ImageView, not text. Every field
 * stays null until set elsewhere.
 */
public final class FindItemFindGoodsItemBinding implements ViewBinding {
  @NonNull
  public ImageView image;

  @NonNull
  public ImageView label;

  @NonNull
  public TextView price1;

  @NonNull
  public TextView price2;

  @NonNull
  public TextView title;

  @NonNull
  public TextView tvCurrency;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
