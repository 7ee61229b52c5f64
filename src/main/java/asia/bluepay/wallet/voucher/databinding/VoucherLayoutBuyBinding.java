/*
 * Binds the voucher_layout_buy layout, a LinearLayout root holding twenty child views: lists,
 * containers, custom widgets such as BlueExpandLayout, MultiFontSizeTextView and RedCircleView,
 * and plain text and image views. inflate builds the tree from the layout and calls bind. bind
 * looks up every child in a fixed order, stops at the first id it cannot find and throws with that
 * id's resource name. Only a complete set reaches the constructor, so callers of inflate or bind
 * can use every field without null checks.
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
import asia.bluepay.wallet.base.widget.MultiFontSizeTextView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.voucher.ui.widget.BlueExpandLayout;
import asia.bluepay.wallet.voucher.ui.widget.RedCircleView;

/**
 * Child fields are public and not final; rootView alone is private and final and is exposed
 * through getRoot.
 */
public final class VoucherLayoutBuyBinding implements ViewBinding {

    /**
     * Held as a TextView, so the view with id btn_vm_pay_confirm may be any TextView subclass, a
     * Button included.
     */
    @NonNull
    public TextView btnVmPayConfirm;

    /**
     * Must be a BlueExpandLayout or subclass; any other view with this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public BlueExpandLayout expandVoucherFree;

    @NonNull
    public ImageView ivCar;

    @NonNull
    public ImageView ivVoucherFreeCollapse;

    @NonNull
    public ImageView ivVoucherTipsAnim;

    /**
     * Held as a RelativeLayout; bind requires the view with id ll_voucher_free_container to be
     * one.
     */
    @NonNull
    public RelativeLayout llVoucherFreeContainer;

    @NonNull
    public RelativeLayout rlVoucherBottomContainer;

    @NonNull
    public RelativeLayout rlVoucherBuyCarContainer;

    /**
     * rvVoucherData and rvVoucherFreeContainer are two separate RecyclerView lookups; both ids
     * must be present.
     */
    @NonNull
    public RecyclerView rvVoucherData;

    @NonNull
    public RecyclerView rvVoucherFreeContainer;

    /**
     * Held as a LinearLayout, and bind's assignment requires the view with id rv_voucher_tips to
     * be one.
     */
    @NonNull
    public LinearLayout rvVoucherTips;

    @NonNull
    public RelativeLayout rvVoucherTipsContainer;

    /**
     * Must be a MultiFontSizeTextView; a plain TextView with this id fails at bind's assignment.
     */
    @NonNull
    public MultiFontSizeTextView textBottomSelectVoucherTips;

    /**
     * Must be a RedCircleView or subclass for bind to accept the view with id
     * tv_amount_current_number.
     */
    @NonNull
    public RedCircleView tvAmountCurrentNumber;

    @NonNull
    public TextView tvAmountEmptyTips;

    @NonNull
    public TextView tvCurrencyUnit;

    /**
     * Must be a TypefaceTextView, while tvPriceOld only needs to be a TextView.
     */
    @NonNull
    public TypefaceTextView tvPriceNow;

    @NonNull
    public TextView tvPriceOld;

    @NonNull
    public TypefaceTextView tvVoucherFreeHeader;

    /**
     * Typed as plain View, so any widget with id view_dialog_shadow passes bind; only its absence
     * fails.
     */
    @NonNull
    public View viewDialogShadow;

    /**
     * The layout's top view, obtained in bind by casting the view passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores twenty-one references without checks, in the same order bind finds them.
     */
    public VoucherLayoutBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVmPayConfirm,
            @NonNull BlueExpandLayout expandVoucherFree, @NonNull ImageView ivCar,
            @NonNull ImageView ivVoucherFreeCollapse, @NonNull ImageView ivVoucherTipsAnim,
            @NonNull RelativeLayout llVoucherFreeContainer,
            @NonNull RelativeLayout rlVoucherBottomContainer,
            @NonNull RelativeLayout rlVoucherBuyCarContainer, @NonNull RecyclerView rvVoucherData,
            @NonNull RecyclerView rvVoucherFreeContainer, @NonNull LinearLayout rvVoucherTips,
            @NonNull RelativeLayout rvVoucherTipsContainer,
            @NonNull MultiFontSizeTextView textBottomSelectVoucherTips,
            @NonNull RedCircleView tvAmountCurrentNumber, @NonNull TextView tvAmountEmptyTips,
            @NonNull TextView tvCurrencyUnit, @NonNull TypefaceTextView tvPriceNow,
            @NonNull TextView tvPriceOld, @NonNull TypefaceTextView tvVoucherFreeHeader,
            @NonNull View viewDialogShadow) {
        this.rootView = rootView;
        this.btnVmPayConfirm = btnVmPayConfirm;
        this.expandVoucherFree = expandVoucherFree;
        this.ivCar = ivCar;
        this.ivVoucherFreeCollapse = ivVoucherFreeCollapse;
        this.ivVoucherTipsAnim = ivVoucherTipsAnim;
        this.llVoucherFreeContainer = llVoucherFreeContainer;
        this.rlVoucherBottomContainer = rlVoucherBottomContainer;
        this.rlVoucherBuyCarContainer = rlVoucherBuyCarContainer;
        this.rvVoucherData = rvVoucherData;
        this.rvVoucherFreeContainer = rvVoucherFreeContainer;
        this.rvVoucherTips = rvVoucherTips;
        this.rvVoucherTipsContainer = rvVoucherTipsContainer;
        this.textBottomSelectVoucherTips = textBottomSelectVoucherTips;
        this.tvAmountCurrentNumber = tvAmountCurrentNumber;
        this.tvAmountEmptyTips = tvAmountEmptyTips;
        this.tvCurrencyUnit = tvCurrencyUnit;
        this.tvPriceNow = tvPriceNow;
        this.tvPriceOld = tvPriceOld;
        this.tvVoucherFreeHeader = tvVoucherFreeHeader;
        this.viewDialogShadow = viewDialogShadow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.voucher_layout_buy, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing an id throws with its root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id holding that lookup's constant, for use
        // in the throw below.
        missingId: {
            // findViewById searches the root and all descendants and returns the first match when
            // an id repeats.
            id = R.id.btn_vm_pay_confirm;
            TextView btnVmPayConfirm = rootView.findViewById(id);
            if (btnVmPayConfirm == null) {
                break missingId;
            }

            id = R.id.expand_voucher_free;
            BlueExpandLayout expandVoucherFree = rootView.findViewById(id);
            if (expandVoucherFree == null) {
                break missingId;
            }

            id = R.id.iv_car;
            ImageView ivCar = rootView.findViewById(id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_voucher_free_collapse;
            ImageView ivVoucherFreeCollapse = rootView.findViewById(id);
            if (ivVoucherFreeCollapse == null) {
                break missingId;
            }

            id = R.id.iv_voucher_tips_anim;
            ImageView ivVoucherTipsAnim = rootView.findViewById(id);
            if (ivVoucherTipsAnim == null) {
                break missingId;
            }

            id = R.id.ll_voucher_free_container;
            RelativeLayout llVoucherFreeContainer = rootView.findViewById(id);
            if (llVoucherFreeContainer == null) {
                break missingId;
            }

            id = R.id.rl_voucher_bottom_container;
            RelativeLayout rlVoucherBottomContainer = rootView.findViewById(id);
            if (rlVoucherBottomContainer == null) {
                break missingId;
            }

            id = R.id.rl_voucher_buy_car_container;
            RelativeLayout rlVoucherBuyCarContainer = rootView.findViewById(id);
            if (rlVoucherBuyCarContainer == null) {
                break missingId;
            }

            id = R.id.rv_voucher_data;
            RecyclerView rvVoucherData = rootView.findViewById(id);
            if (rvVoucherData == null) {
                break missingId;
            }

            id = R.id.rv_voucher_free_container;
            RecyclerView rvVoucherFreeContainer = rootView.findViewById(id);
            if (rvVoucherFreeContainer == null) {
                break missingId;
            }

            id = R.id.rv_voucher_tips;
            LinearLayout rvVoucherTips = rootView.findViewById(id);
            if (rvVoucherTips == null) {
                break missingId;
            }

            id = R.id.rv_voucher_tips_container;
            RelativeLayout rvVoucherTipsContainer = rootView.findViewById(id);
            if (rvVoucherTipsContainer == null) {
                break missingId;
            }

            id = R.id.text_bottom_select_voucher_tips;
            MultiFontSizeTextView textBottomSelectVoucherTips = rootView.findViewById(id);
            if (textBottomSelectVoucherTips == null) {
                break missingId;
            }

            // Example: if tv_amount_current_number and tv_price_old are both absent, the break
            // happens here with id set to R.id.tv_amount_current_number, and later ids are not
            // searched.
            id = R.id.tv_amount_current_number;
            RedCircleView tvAmountCurrentNumber = rootView.findViewById(id);
            if (tvAmountCurrentNumber == null) {
                break missingId;
            }

            id = R.id.tv_amount_empty_tips;
            TextView tvAmountEmptyTips = rootView.findViewById(id);
            if (tvAmountEmptyTips == null) {
                break missingId;
            }

            id = R.id.tv_currency_unit;
            TextView tvCurrencyUnit = rootView.findViewById(id);
            if (tvCurrencyUnit == null) {
                break missingId;
            }

            id = R.id.tv_price_now;
            TypefaceTextView tvPriceNow = rootView.findViewById(id);
            if (tvPriceNow == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            TextView tvPriceOld = rootView.findViewById(id);
            if (tvPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_voucher_free_header;
            TypefaceTextView tvVoucherFreeHeader = rootView.findViewById(id);
            if (tvVoucherFreeHeader == null) {
                break missingId;
            }

            // Last of the twenty lookups; reaching the return below means every id was found.
            id = R.id.view_dialog_shadow;
            View viewDialogShadow = rootView.findViewById(id);
            if (viewDialogShadow == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, only after all
            // lookups succeeded.
            return new VoucherLayoutBuyBinding((LinearLayout) rootView, btnVmPayConfirm,
                    expandVoucherFree, ivCar, ivVoucherFreeCollapse, ivVoucherTipsAnim,
                    llVoucherFreeContainer, rlVoucherBottomContainer, rlVoucherBuyCarContainer, rvVoucherData,
                    rvVoucherFreeContainer, rvVoucherTips, rvVoucherTipsContainer,
                    textBottomSelectVoucherTips, tvAmountCurrentNumber, tvAmountEmptyTips, tvCurrencyUnit,
                    tvPriceNow, tvPriceOld, tvVoucherFreeHeader, viewDialogShadow);
        }
        // getResourceName gives the package:type/entry name of the missing id and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is built; the exception leaves the caller with no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
