/*
 * Binds the voucher_layout_buy_footer_item layout, whose LinearLayout root is the only view held.
 * inflate creates the view tree and calls bind, which performs no id lookups and only checks the
 * root before wrapping it.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherLayoutBuyFooterItemBinding implements ViewBinding {

    /**
     * The only view held; no child views are referenced.
     */
    @NonNull
    private final LinearLayout rootView;

    public VoucherLayoutBuyFooterItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutBuyFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutBuyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root is returned, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.voucher_layout_buy_footer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutBuyFooterItemBinding bind(@NonNull View rootView) {
        // With no child ids to check, the only failure case is a null argument, reported with the
        // parameter name rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new VoucherLayoutBuyFooterItemBinding((LinearLayout) rootView);
    }
}
