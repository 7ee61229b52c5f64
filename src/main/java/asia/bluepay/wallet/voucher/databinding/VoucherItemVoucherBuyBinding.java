/*
 * Binds the voucher_item_voucher_buy layout, with a LinearLayout root and eighteen child views
 * including a custom AmountView and two BlueExpandTextView fields. inflate creates the tree from
 * the layout and calls bind. bind finds each child by id in declaration order and throws, naming
 * the first id it cannot find, before any binding exists. A binding obtained from inflate or bind
 * therefore holds a reference to every view in the list.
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
import asia.bluepay.wallet.voucher.ui.widget.AmountView;

/**
 * All child fields are public and not final, while rootView is private and final and is exposed
 * only through getRoot.
 */
public final class VoucherItemVoucherBuyBinding implements ViewBinding {

    /**
     * bind requires the view with id expand_tv_rule_content to be a BlueExpandTextView or a
     * subclass; any other type fails at the assignment with ClassCastException.
     */
    @NonNull
    public BlueExpandTextView expandTvRuleContent;

    @NonNull
    public BlueExpandTextView expandTvRuleTitle;

    @NonNull
    public ImageView ivSkuIcon;

    @NonNull
    public ImageView ivVoucherDetail;

    @NonNull
    public ImageView ivVoucherItemBg;

    @NonNull
    public ImageView ivVoucherItemTypeIcon;

    @NonNull
    public RelativeLayout rlContainer;

    /**
     * Held as a LinearLayout, and bind's assignment requires the view with id
     * rl_detail_container_header to be one.
     */
    @NonNull
    public LinearLayout rlDetailContainerHeader;

    @NonNull
    public TextView tvVoucherDetail;

    @NonNull
    public TextView tvVoucherExpTime;

    @NonNull
    public TextView tvVoucherItemTypeName;

    /**
     * Found under R.id.amountView; the view must be an AmountView or bind throws
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    public AmountView amountView;

    /**
     * Found under discount_container; discountContainer and reductContainer are separate lookups,
     * and both must be present for bind to succeed.
     */
    @NonNull
    public LinearLayout discountContainer;

    @NonNull
    public LinearLayout reductContainer;

    /**
     * Must be a TypefaceTextView, unlike discountUnit, which only needs to be a TextView.
     */
    @NonNull
    public TypefaceTextView discountPrice;

    @NonNull
    public TypefaceTextView reductSkuPrice;

    @NonNull
    public TextView discountUnit;

    @NonNull
    public TextView reductSkuPriceUnit;

    /**
     * The top of the inflated layout; bind obtains it by casting the view it receives.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigns the nineteen references in order without checks; bind passes them in the same order
     * it looked them up.
     */
    public VoucherItemVoucherBuyBinding(@NonNull LinearLayout rootView,
            @NonNull BlueExpandTextView expandTvRuleContent,
            @NonNull BlueExpandTextView expandTvRuleTitle, @NonNull ImageView ivSkuIcon,
            @NonNull ImageView ivVoucherDetail, @NonNull ImageView ivVoucherItemBg,
            @NonNull ImageView ivVoucherItemTypeIcon, @NonNull RelativeLayout rlContainer,
            @NonNull LinearLayout rlDetailContainerHeader, @NonNull TextView tvVoucherDetail,
            @NonNull TextView tvVoucherExpTime, @NonNull TextView tvVoucherItemTypeName,
            @NonNull AmountView amountView, @NonNull LinearLayout discountContainer,
            @NonNull LinearLayout reductContainer, @NonNull TypefaceTextView discountPrice,
            @NonNull TypefaceTextView reductSkuPrice, @NonNull TextView discountUnit,
            @NonNull TextView reductSkuPriceUnit) {
        this.rootView = rootView;
        this.expandTvRuleContent = expandTvRuleContent;
        this.expandTvRuleTitle = expandTvRuleTitle;
        this.ivSkuIcon = ivSkuIcon;
        this.ivVoucherDetail = ivVoucherDetail;
        this.ivVoucherItemBg = ivVoucherItemBg;
        this.ivVoucherItemTypeIcon = ivVoucherItemTypeIcon;
        this.rlContainer = rlContainer;
        this.rlDetailContainerHeader = rlDetailContainerHeader;
        this.tvVoucherDetail = tvVoucherDetail;
        this.tvVoucherExpTime = tvVoucherExpTime;
        this.tvVoucherItemTypeName = tvVoucherItemTypeName;
        this.amountView = amountView;
        this.discountContainer = discountContainer;
        this.reductContainer = reductContainer;
        this.discountPrice = discountPrice;
        this.reductSkuPrice = reductSkuPrice;
        this.discountUnit = discountUnit;
        this.reductSkuPriceUnit = reductSkuPriceUnit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root has no layout params from a container and is not attached.
     */
    @NonNull
    public static VoucherItemVoucherBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherItemVoucherBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // returned view stays the layout's own root.
        View root = inflater.inflate(R.layout.voucher_item_voucher_buy, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static VoucherItemVoucherBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup share the one throw below, with id telling
        // which one failed.
        missingId: {
            // findViewById searches rootView itself and all descendants, returning the first match
            // if an id appears more than once.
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

            id = R.id.iv_voucher_item_type_icon;
            ImageView ivVoucherItemTypeIcon = rootView.findViewById(id);
            if (ivVoucherItemTypeIcon == null) {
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

            id = R.id.tv_voucher_item_type_name;
            TextView tvVoucherItemTypeName = rootView.findViewById(id);
            if (tvVoucherItemTypeName == null) {
                break missingId;
            }

            // Example: with the first eleven views present and both amountView and
            // discount_container absent, the break happens here and only amountView is named.
            id = R.id.amountView;
            AmountView amountView = rootView.findViewById(id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.discount_container;
            LinearLayout discountContainer = rootView.findViewById(id);
            if (discountContainer == null) {
                break missingId;
            }

            id = R.id.reduct_container;
            LinearLayout reductContainer = rootView.findViewById(id);
            if (reductContainer == null) {
                break missingId;
            }

            id = R.id.discount_price;
            TypefaceTextView discountPrice = rootView.findViewById(id);
            if (discountPrice == null) {
                break missingId;
            }

            // Must be a TypefaceTextView; a plain TextView with this id throws ClassCastException
            // at this assignment.
            id = R.id.reduct_sku_price;
            TypefaceTextView reductSkuPrice = rootView.findViewById(id);
            if (reductSkuPrice == null) {
                break missingId;
            }

            id = R.id.discount_unit;
            TextView discountUnit = rootView.findViewById(id);
            if (discountUnit == null) {
                break missingId;
            }

            id = R.id.reduct_sku_price_unit;
            TextView reductSkuPriceUnit = rootView.findViewById(id);
            if (reductSkuPriceUnit == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all eighteen lookups have returned
            // non-null.
            return new VoucherItemVoucherBuyBinding((LinearLayout) rootView, expandTvRuleContent,
                    expandTvRuleTitle, ivSkuIcon, ivVoucherDetail, ivVoucherItemBg, ivVoucherItemTypeIcon,
                    rlContainer, rlDetailContainerHeader, tvVoucherDetail, tvVoucherExpTime,
                    tvVoucherItemTypeName, amountView, discountContainer, reductContainer, discountPrice,
                    reductSkuPrice, discountUnit, reductSkuPriceUnit);
        }
        // getResourceName returns the full package:type/entry name and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops binding before any partly filled object can be created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
