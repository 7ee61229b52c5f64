package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Price choice layout: the gvPrices grid, original and discounted price text, the pay button, and
 * a separate layoutBottom container reference.
 */
public final class LayoutPriceChoiceBinding implements ViewBinding {

  @NonNull
  public Button btnPay;

  @NonNull
  public GridView gvPrices;

  @NonNull
  public AutoRelativeLayout layoutBottom;

  @NonNull
  public TextView tvPriceDiscount;

  @NonNull
  public TextView tvPriceOrigin;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
