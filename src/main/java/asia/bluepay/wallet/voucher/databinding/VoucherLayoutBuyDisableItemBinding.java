/*
 * Binds the voucher_layout_buy_disable_item layout, a LinearLayout root with nine child views: an
 * image, two RelativeLayout containers, a rules RecyclerView, text and TypefaceTextView fields and
 * a divider. inflate builds the tree from the layout and calls bind, which finds the children by
 * id in a fixed order. It throws with the name of the first id it cannot find, so a returned
 * binding has every view set.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Child fields are public and not final; rootView is private and final and is read through
 * getRoot.
 */
public final class VoucherLayoutBuyDisableItemBinding implements ViewBinding {

    @NonNull
    public ImageView ivVoucherItem;

    @NonNull
    public RelativeLayout rlHeader;

    @NonNull
    public RelativeLayout rlVoucherContainer;

    /**
     * Held as a RecyclerView; bind requires the view with id rl_voucher_rules to be one.
     */
    @NonNull
    public RecyclerView rlVoucherRules;

    /**
     * Must be a TypefaceTextView, as must tvVoucherPrice; the name and unit need only be
     * TextViews.
     */
    @NonNull
    public TypefaceTextView tvVoucherBuyRule;

    @NonNull
    public TextView tvVoucherName;

    @NonNull
    public TypefaceTextView tvVoucherPrice;

    @NonNull
    public TextView tvVoucherPriceUnit;

    /**
     * Typed as plain View, so any widget with id view_voucher_divider satisfies bind.
     */
    @NonNull
    public View viewVoucherDivider;

    /**
     * The top of the layout, obtained in bind by casting, not by id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the ten references without checks, in the order bind finds them.
     */
    public VoucherLayoutBuyDisableItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVoucherItem, @NonNull RelativeLayout rlHeader,
            @NonNull RelativeLayout rlVoucherContainer, @NonNull RecyclerView rlVoucherRules,
            @NonNull TypefaceTextView tvVoucherBuyRule, @NonNull TextView tvVoucherName,
            @NonNull TypefaceTextView tvVoucherPrice, @NonNull TextView tvVoucherPriceUnit,
            @NonNull View viewVoucherDivider) {
        this.rootView = rootView;
        this.ivVoucherItem = ivVoucherItem;
        this.rlHeader = rlHeader;
        this.rlVoucherContainer = rlVoucherContainer;
        this.rlVoucherRules = rlVoucherRules;
        this.tvVoucherBuyRule = tvVoucherBuyRule;
        this.tvVoucherName = tvVoucherName;
        this.tvVoucherPrice = tvVoucherPrice;
        this.tvVoucherPriceUnit = tvVoucherPriceUnit;
        this.viewVoucherDivider = viewVoucherDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutBuyDisableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutBuyDisableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.voucher_layout_buy_disable_item, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutBuyDisableItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null lookup breaks here with id holding its constant, for the message below.
        missingId: {
            // findViewById checks the root and all descendants; a match of another type throws
            // ClassCastException at the assignment.
            id = R.id.iv_voucher_item;
            ImageView ivVoucherItem = rootView.findViewById(id);
            if (ivVoucherItem == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rl_voucher_container;
            RelativeLayout rlVoucherContainer = rootView.findViewById(id);
            if (rlVoucherContainer == null) {
                break missingId;
            }

            // Example: if rl_voucher_rules and view_voucher_divider are both absent, the break
            // happens here and only rl_voucher_rules is named.
            id = R.id.rl_voucher_rules;
            RecyclerView rlVoucherRules = rootView.findViewById(id);
            if (rlVoucherRules == null) {
                break missingId;
            }

            id = R.id.tv_voucher_buy_rule;
            TypefaceTextView tvVoucherBuyRule = rootView.findViewById(id);
            if (tvVoucherBuyRule == null) {
                break missingId;
            }

            id = R.id.tv_voucher_name;
            TextView tvVoucherName = rootView.findViewById(id);
            if (tvVoucherName == null) {
                break missingId;
            }

            id = R.id.tv_voucher_price;
            TypefaceTextView tvVoucherPrice = rootView.findViewById(id);
            if (tvVoucherPrice == null) {
                break missingId;
            }

            id = R.id.tv_voucher_price_unit;
            TextView tvVoucherPriceUnit = rootView.findViewById(id);
            if (tvVoucherPriceUnit == null) {
                break missingId;
            }

            id = R.id.view_voucher_divider;
            View viewVoucherDivider = rootView.findViewById(id);
            if (viewVoucherDivider == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all nine lookups succeeded.
            return new VoucherLayoutBuyDisableItemBinding((LinearLayout) rootView, ivVoucherItem,
                    rlHeader, rlVoucherContainer, rlVoucherRules, tvVoucherBuyRule, tvVoucherName,
                    tvVoucherPrice, tvVoucherPriceUnit, viewVoucherDivider);
        }
        // getResourceName returns the package:type/entry form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
