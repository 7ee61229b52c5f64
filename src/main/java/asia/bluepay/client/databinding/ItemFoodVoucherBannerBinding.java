package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * There are eight public fields and seven are TextView, so the compiler cannot catch a misassigned
 * one.
 */
public final class ItemFoodVoucherBannerBinding implements ViewBinding {

  @NonNull
  public AutoRelativeLayout layout;

  @NonNull
  public TextView tvCurrencyLabel;

  @NonNull
  public TextView tvDistance;

  @NonNull
  public TextView tvLabel;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvReceive;

  @NonNull
  public TextView tvStore;

  @NonNull
  public TextView tvVoucherLast;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
