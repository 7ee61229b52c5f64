package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The fields are a subset of ItemFoodVoucherBannerBinding's, lacking tvCurrencyLabel, tvDistance
 * and tvReceive. The two are unrelated types.
 */
public final class ItemFoodDiscountBannerBinding implements ViewBinding {
    @NonNull
    public AutoRelativeLayout layout;

    @NonNull
    public TextView tvLabel;

    @NonNull
    public TextView tvMoney;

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
