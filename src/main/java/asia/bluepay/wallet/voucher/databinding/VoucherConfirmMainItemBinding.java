/*
 * Wraps an already inflated view tree with a RelativeLayout root and exposes one image view and
 * four text views. With no inflate methods, the caller inflates the layout and passes its root to
 * bind, which looks up iv_voucher first, then tv_amount, tv_currency, tv_name and tv_price,
 * throwing for the first one it cannot find.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherConfirmMainItemBinding implements ViewBinding {
    /**
     * Public and final, like every field here, so the bound views cannot be swapped after
     * construction.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivVoucher;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * No checks are made here; bind is the caller that guarantees all five children are non-null.
     */
    public VoucherConfirmMainItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVoucher,
            @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivVoucher = ivVoucher;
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
    public static VoucherConfirmMainItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searched first, so when the image and a text view are both missing the error names
            // iv_voucher.
            id = R.id.iv_voucher;
            ImageView ivVoucher = rootView.findViewById(id);
            if (ivVoucher == null) {
                break missingId;
            }

            // Uses the same id names as the gift item binding, but the root here must be a
            // RelativeLayout, so one tree cannot satisfy both bind methods.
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

            // The cast to RelativeLayout happens only after all five lookups succeed.
            return new VoucherConfirmMainItemBinding((RelativeLayout) rootView, ivVoucher, tvAmount,
                    tvCurrency, tvName, tvPrice);
        }
        // id holds whichever constant was assigned just before the break, giving the name of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
