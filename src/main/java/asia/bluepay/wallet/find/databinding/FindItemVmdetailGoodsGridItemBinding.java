package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Goods grid cell: image, label, sold-out flag and text, two price fields, title and currency.
 */
public final class FindItemVmdetailGoodsGridItemBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public ImageView image;

  @NonNull
  public ImageView label;

  @NonNull
  public ImageView soldOutFlag;

  @NonNull
  public TextView soldOutLabel;

  @NonNull
  public TextView price1;

  @NonNull
  public TextView price2;

  @NonNull
  public TextView title;

  @NonNull
  public TextView tvCurrency;

}
