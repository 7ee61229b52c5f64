package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * View binding for the price detail dialog: rows for original price, shipping cost, discount and
 * summary, with total texts and two line views.
 */
public final class OrdersDialogPriceDetailBinding implements ViewBinding {
    @NonNull
    public ImageView ivClose;

    @NonNull
    public LinearLayout llCost;

    @NonNull
    public LinearLayout llDiscount;

    @NonNull
    public LinearLayout llOriginPrice;

    @NonNull
    public LinearLayout llSummary;

    @NonNull
    public AutoRelativeLayout reRoot;

    @NonNull
    public TextView tvDiscount;

    @NonNull
    public TextView tvOriginLeft;

    @NonNull
    public TextView tvShippingCost;

    @NonNull
    public TextView tvSummaryPrice;

    @NonNull
    public TextView tvTitle;

    @NonNull
    public TextView tvTotalPrice;

    @NonNull
    public View viewLine;

    @NonNull
    public View viewLine2;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
