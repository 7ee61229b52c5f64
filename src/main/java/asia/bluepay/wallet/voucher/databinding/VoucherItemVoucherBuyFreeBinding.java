/*
 * Binds the voucher_item_voucher_buy_free layout, a LinearLayout root with nineteen children:
 * image views, containers, plain text views, TypefaceTextView prices and two BlueExpandTextView
 * fields. inflate builds the view tree and calls bind, which finds each child by id in a fixed
 * order. The first absent id ends the search with an exception naming it. Otherwise the
 * constructor receives every view, so bindings from inflate or bind hold no null references.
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
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueExpandTextView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Child fields are public and not final; rootView is private and final and is exposed only through
 * getRoot.
 */
public final class VoucherItemVoucherBuyFreeBinding implements ViewBinding {

    /**
     * The view with id expand_tv_rule_content must be a BlueExpandTextView or subclass, or bind
     * throws ClassCastException at its assignment.
     */
    @NonNull
    public BlueExpandTextView expandTvRuleContent;

    @NonNull
    public BlueExpandTextView expandTvRuleTitle;

    /**
     * Looked up under iv_type_icon and searched third, after both BlueExpandTextView fields.
     */
    @NonNull
    public ImageView ivTypeIcon;

    @NonNull
    public ImageView ivSkuIcon;

    @NonNull
    public ImageView ivVoucherDetail;

    @NonNull
    public ImageView ivVoucherItemBg;

    @NonNull
    public RelativeLayout rlContainer;

    /**
     * Held as a LinearLayout; bind requires the view with id rl_detail_container_header to be one.
     */
    @NonNull
    public LinearLayout rlDetailContainerHeader;

    @NonNull
    public TextView tvVoucherDetail;

    @NonNull
    public TextView tvVoucherExpTime;

    /**
     * One of three LinearLayout containers, with llSkuContainer and llType; each needs its own id
     * in the layout.
     */
    @NonNull
    public LinearLayout llDiscountContainer;

    @NonNull
    public LinearLayout llSkuContainer;

    @NonNull
    public LinearLayout llType;

    /**
     * Must be a TypefaceTextView, while tvDiscountUnit only needs to be a TextView.
     */
    @NonNull
    public TypefaceTextView tvDiscountPrice;

    @NonNull
    public TextView tvTypeName;

    /**
     * Bound from R.id.tv_amount, the same constant the confirm item bindings use; each binding
     * resolves it within its own root only.
     */
    @NonNull
    public TextView tvAmount;

    @NonNull
    public TextView tvDiscountUnit;

    /**
     * Must be a TypefaceTextView; the unit beside it is held as a plain TextView.
     */
    @NonNull
    public TypefaceTextView tvSkuPrice;

    @NonNull
    public TextView tvSkuPriceUnit;

    /**
     * The root of the inflated layout, obtained in bind by casting, not by id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes twenty references in the same order bind finds them and stores them without checks.
     */
    public VoucherItemVoucherBuyFreeBinding(@NonNull LinearLayout rootView,
            @NonNull BlueExpandTextView expandTvRuleContent,
            @NonNull BlueExpandTextView expandTvRuleTitle, @NonNull ImageView ivTypeIcon,
            @NonNull ImageView ivSkuIcon, @NonNull ImageView ivVoucherDetail,
            @NonNull ImageView ivVoucherItemBg, @NonNull RelativeLayout rlContainer,
            @NonNull LinearLayout rlDetailContainerHeader, @NonNull TextView tvVoucherDetail,
            @NonNull TextView tvVoucherExpTime, @NonNull LinearLayout llDiscountContainer,
            @NonNull LinearLayout llSkuContainer, @NonNull LinearLayout llType,
            @NonNull TypefaceTextView tvDiscountPrice, @NonNull TextView tvTypeName,
            @NonNull TextView tvAmount, @NonNull TextView tvDiscountUnit,
            @NonNull TypefaceTextView tvSkuPrice, @NonNull TextView tvSkuPriceUnit) {
        this.rootView = rootView;
        this.expandTvRuleContent = expandTvRuleContent;
        this.expandTvRuleTitle = expandTvRuleTitle;
        this.ivTypeIcon = ivTypeIcon;
        this.ivSkuIcon = ivSkuIcon;
        this.ivVoucherDetail = ivVoucherDetail;
        this.ivVoucherItemBg = ivVoucherItemBg;
        this.rlContainer = rlContainer;
        this.rlDetailContainerHeader = rlDetailContainerHeader;
        this.tvVoucherDetail = tvVoucherDetail;
        this.tvVoucherExpTime = tvVoucherExpTime;
        this.llDiscountContainer = llDiscountContainer;
        this.llSkuContainer = llSkuContainer;
        this.llType = llType;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvTypeName = tvTypeName;
        this.tvAmount = tvAmount;
        this.tvDiscountUnit = tvDiscountUnit;
        this.tvSkuPrice = tvSkuPrice;
        this.tvSkuPriceUnit = tvSkuPriceUnit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherItemVoucherBuyFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherItemVoucherBuyFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; the parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.voucher_item_voucher_buy_free, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static VoucherItemVoucherBuyFreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // After any break, id still holds the constant whose lookup returned null, which the throw
        // below names.
        missingId: {
            // findViewById checks rootView and every descendant, returning the first match if an
            // id repeats.
            id = R.id.expand_tv_rule_content;
            BlueExpandTextView expandTvRuleContent = rootView.findViewById(id);
            if (expandTvRuleContent == null) {
                break missingId;
            }

            id = R.id.expand_tv_rule_title;
            BlueExpandTextView expandTvRuleTitle = rootView.findViewById(id);
            if (expandTvRuleTitle == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            ImageView ivTypeIcon = rootView.findViewById(id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_sku_icon;
            ImageView ivSkuIcon = rootView.findViewById(id);
            if (ivSkuIcon == null) {
                break missingId;
            }

            id = R.id.iv_voucher_detail;
            ImageView ivVoucherDetail = rootView.findViewById(id);
            if (ivVoucherDetail == null) {
                break missingId;
            }

            id = R.id.iv_voucher_item_bg;
            ImageView ivVoucherItemBg = rootView.findViewById(id);
            if (ivVoucherItemBg == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rl_detail_container_header;
            LinearLayout rlDetailContainerHeader = rootView.findViewById(id);
            if (rlDetailContainerHeader == null) {
                break missingId;
            }

            id = R.id.tv_voucher_detail;
            TextView tvVoucherDetail = rootView.findViewById(id);
            if (tvVoucherDetail == null) {
                break missingId;
            }

            id = R.id.tv_voucher_exp_time;
            TextView tvVoucherExpTime = rootView.findViewById(id);
            if (tvVoucherExpTime == null) {
                break missingId;
            }

            id = R.id.ll_discount_container;
            LinearLayout llDiscountContainer = rootView.findViewById(id);
            if (llDiscountContainer == null) {
                break missingId;
            }

            id = R.id.ll_sku_container;
            LinearLayout llSkuContainer = rootView.findViewById(id);
            if (llSkuContainer == null) {
                break missingId;
            }

            // Example: with llType and tv_type_name both absent, the break happens here with id
            // set to R.id.ll_type, and tv_type_name is not checked.
            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TypefaceTextView tvDiscountPrice = rootView.findViewById(id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_discount_unit;
            TextView tvDiscountUnit = rootView.findViewById(id);
            if (tvDiscountUnit == null) {
                break missingId;
            }

            id = R.id.tv_sku_price;
            // Must be a TypefaceTextView; a plain TextView with id tv_sku_price throws
            // ClassCastException at this assignment.
            TypefaceTextView tvSkuPrice = rootView.findViewById(id);
            if (tvSkuPrice == null) {
                break missingId;
            }

            id = R.id.tv_sku_price_unit;
            TextView tvSkuPriceUnit = rootView.findViewById(id);
            if (tvSkuPriceUnit == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all nineteen lookups have succeeded.
            return new VoucherItemVoucherBuyFreeBinding((LinearLayout) rootView, expandTvRuleContent,
                    expandTvRuleTitle, ivTypeIcon, ivSkuIcon, ivVoucherDetail, ivVoucherItemBg, rlContainer,
                    rlDetailContainerHeader, tvVoucherDetail, tvVoucherExpTime, llDiscountContainer,
                    llSkuContainer, llType, tvDiscountPrice, tvTypeName, tvAmount, tvDiscountUnit, tvSkuPrice,
                    tvSkuPriceUnit);
        }
        // getResourceName yields the package:type/entry form and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a null child is ever returned from bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
