/*
 * Binds the voucher_layout_buy_free_item layout, a LinearLayout root with eleven child views: an
 * image, a number container, three RelativeLayout containers, a rules RecyclerView and text
 * fields. inflate builds the tree from the layout and calls bind. bind finds each child by id in a
 * fixed order and throws with the first missing id's name, so only a complete set reaches the
 * constructor.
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
 * Child fields are public and not final; rootView is private and final and is exposed via getRoot.
 */
public final class VoucherLayoutBuyFreeItemBinding implements ViewBinding {

    @NonNull
    public ImageView ivVoucherItem;

    /**
     * Held as a LinearLayout; bind requires the view with id ll_voucher_number_container to be
     * one.
     */
    @NonNull
    public LinearLayout llVoucherNumberContainer;

    /**
     * One of three RelativeLayout lookups, with rlHeader and rlVoucherContainer; each id must be
     * present.
     */
    @NonNull
    public RelativeLayout rlContainer;

    @NonNull
    public RelativeLayout rlHeader;

    @NonNull
    public RelativeLayout rlVoucherContainer;

    /**
     * A RecyclerView; bind fails with ClassCastException if the view with id rl_voucher_rules is
     * some other type.
     */
    @NonNull
    public RecyclerView rlVoucherRules;

    /**
     * A plain TextView found under tv_now_selected_num, the same constant used by the amount view
     * binding.
     */
    @NonNull
    public TextView tvNowSelectedNum;

    @NonNull
    public TypefaceTextView tvVoucherBuyRule;

    @NonNull
    public TextView tvVoucherName;

    @NonNull
    public TypefaceTextView tvVoucherPrice;

    @NonNull
    public TextView tvVoucherPriceUnit;

    /**
     * The layout's top view, obtained by casting the view bind receives.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores twelve references as given, with no null checks.
     */
    public VoucherLayoutBuyFreeItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVoucherItem, @NonNull LinearLayout llVoucherNumberContainer,
            @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlHeader,
            @NonNull RelativeLayout rlVoucherContainer, @NonNull RecyclerView rlVoucherRules,
            @NonNull TextView tvNowSelectedNum, @NonNull TypefaceTextView tvVoucherBuyRule,
            @NonNull TextView tvVoucherName, @NonNull TypefaceTextView tvVoucherPrice,
            @NonNull TextView tvVoucherPriceUnit) {
        this.rootView = rootView;
        this.ivVoucherItem = ivVoucherItem;
        this.llVoucherNumberContainer = llVoucherNumberContainer;
        this.rlContainer = rlContainer;
        this.rlHeader = rlHeader;
        this.rlVoucherContainer = rlVoucherContainer;
        this.rlVoucherRules = rlVoucherRules;
        this.tvNowSelectedNum = tvNowSelectedNum;
        this.tvVoucherBuyRule = tvVoucherBuyRule;
        this.tvVoucherName = tvVoucherName;
        this.tvVoucherPrice = tvVoucherPrice;
        this.tvVoucherPriceUnit = tvVoucherPriceUnit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutBuyFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutBuyFreeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.voucher_layout_buy_free_item, parent, false);
        // parent must be non-null when the flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutBuyFreeItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks out here with id left at the failing constant.
        missingId: {
            // findViewById searches the root and every descendant, so the root's own id also
            // matches.
            id = R.id.iv_voucher_item;
            ImageView ivVoucherItem = rootView.findViewById(id);
            if (ivVoucherItem == null) {
                break missingId;
            }

            id = R.id.ll_voucher_number_container;
            LinearLayout llVoucherNumberContainer = rootView.findViewById(id);
            if (llVoucherNumberContainer == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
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

            id = R.id.rl_voucher_rules;
            RecyclerView rlVoucherRules = rootView.findViewById(id);
            if (rlVoucherRules == null) {
                break missingId;
            }

            // Example: if tv_now_selected_num and tv_voucher_price are both absent, the break
            // happens here with id set to R.id.tv_now_selected_num, and the later lookups are
            // skipped.
            id = R.id.tv_now_selected_num;
            TextView tvNowSelectedNum = rootView.findViewById(id);
            if (tvNowSelectedNum == null) {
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

            // The LinearLayout cast runs only after all eleven lookups have succeeded.
            return new VoucherLayoutBuyFreeItemBinding((LinearLayout) rootView, ivVoucherItem,
                    llVoucherNumberContainer, rlContainer, rlHeader, rlVoucherContainer, rlVoucherRules,
                    tvNowSelectedNum, tvVoucherBuyRule, tvVoucherName, tvVoucherPrice, tvVoucherPriceUnit);
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
