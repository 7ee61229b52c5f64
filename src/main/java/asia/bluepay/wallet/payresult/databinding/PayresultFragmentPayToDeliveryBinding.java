package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_fragment_pay_to_delivery}
 *
 * Replace findViewById function.
 */
public final class PayresultFragmentPayToDeliveryBinding implements ViewBinding {

    /**
     * These fields are public and not final, so they can be reassigned after the binding is
     * created.
     */
    @NonNull
    public ImageView ivPayResultIcon;

    @NonNull
    public LinearLayout llResultTop;

    @NonNull
    public TextView tvDeliveryCountDown;

    @NonNull
    public TextView tvDetail;

    @NonNull
    public TextView tvPayResultPriceReal;

    @NonNull
    public TextView tvPayResultTitle;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
