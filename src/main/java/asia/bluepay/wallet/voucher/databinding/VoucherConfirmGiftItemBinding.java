/*
 * Wraps an already inflated view tree whose root is a LinearLayout and exposes its four text
 * views. There is no inflate here, so callers create the view themselves and pass it to bind,
 * which checks tv_amount, tv_currency, tv_name and tv_price in that order and throws for the first
 * one absent.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherConfirmGiftItemBinding implements ViewBinding {
    /**
     * Public and final, so callers may read the root directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    public VoucherConfirmGiftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvCurrency, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherConfirmGiftItemBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup jumps past the return to the throw, leaving id set to the failing
        // constant.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Runs only after the four lookups succeed; a root of any type other than LinearLayout
            // throws ClassCastException here.
            return new VoucherConfirmGiftItemBinding((LinearLayout) rootView, tvAmount, tvCurrency,
                    tvName, tvPrice);
        }
        // getResourceName throws Resources.NotFoundException instead if the id is not known to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
