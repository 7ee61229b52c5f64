package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_pay_result_item_voucher}
 *
 * Replace findViewById function.
 */
public final class PayresultPayResultItemVoucherBinding implements ViewBinding {

    /**
     * A real Button, unlike the btn TextViews in the invitation dialog binding.
     */
    @NonNull
    public Button btnPayResultVoucherReceive;

    @NonNull
    public ImageView ivPayResultVoucherReceive;

    @NonNull
    public LinearLayout llPayResultVoucherReceive;

    @NonNull
    public TextView tvPayResultVoucherReceive;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
