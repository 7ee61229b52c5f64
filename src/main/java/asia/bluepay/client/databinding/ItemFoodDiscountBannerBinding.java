/*
 * Binds item_food_discount_banner: an AutoRelativeLayout and four TextViews under a LinearLayout
 * root. The inflate overloads create the tree and delegate to bind. bind finds the five children
 * in id-name order and throws at the first absent one; otherwise it returns a binding with all of
 * them.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ItemFoodDiscountBannerBinding implements ViewBinding {
    /**
     * Child found by the id layout, distinct from the root LinearLayout that getRoot returns.
     */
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

    @NonNull
    private final LinearLayout rootView;

    /**
     * Four TextView arguments share a type, so only position ties each to its id; the order must
     * match bind's call.
     */
    public ItemFoodDiscountBannerBinding(@NonNull LinearLayout rootView,
            @NonNull AutoRelativeLayout layout, @NonNull TextView tvLabel, @NonNull TextView tvMoney,
            @NonNull TextView tvStore, @NonNull TextView tvVoucherLast) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvLabel = tvLabel;
        this.tvMoney = tvMoney;
        this.tvStore = tvStore;
        this.tvVoucherLast = tvVoucherLast;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoodDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoodDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used to build layout params only, never to attach here.
        View root = inflater.inflate(R.layout.item_food_discount_banner, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoodDiscountBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is layout, tv_label, tv_money, tv_store, tv_voucher_last. With tv_money
        // absent, the message names tv_money, and the last two are never searched.
        missingId: {
            id = R.id.layout;
            AutoRelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = rootView.findViewById(id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_voucher_last;
            TextView tvVoucherLast = rootView.findViewById(id);
            if (tvVoucherLast == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemFoodDiscountBannerBinding((LinearLayout) rootView, layout, tvLabel, tvMoney,
                    tvStore, tvVoucherLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
