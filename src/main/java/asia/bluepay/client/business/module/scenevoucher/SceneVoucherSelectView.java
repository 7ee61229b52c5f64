/*
 * Shows a tappable row that summarises the chosen voucher and opens a VoucherSelectDialog listing
 * the vouchers. The dialog reports picks back through onVoucherChecked, which updates the row
 * text, text colour and icon and forwards the entry to the callback. setData copies the list,
 * picks the first entry flagged "1" as the default and tells the dialog which entry is selected.
 * Unlike the check-box bar, the selection is held in selectedVoucher alone, so the getters return
 * it directly. A click listener set on this view is stored and run from the row's own click
 * handler after the dialog is shown.
 */
package asia.bluepay.client.business.module.scenevoucher;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.PasswordStyleable;
import unnamed.VoucherListAdapter2;
import unnamed.VoucherSelectDialog;

/**
 * 场景券选择view
 */
public class SceneVoucherSelectView extends FrameLayout implements VoucherListAdapter2.OnVoucherCheckedListener {

    public View rootView;
    public Context context;
    public ImageView dialogIcon;
    public TextView tipView;
    public View.OnClickListener clickListener;
    public VoucherListAdapter2.OnVoucherClickListener callback;
    /**
     * Copy of the last non-empty list from setData; its size drives the count text when an entry
     * is unchecked.
     */
    public List<SceneVoucherItemEntity> vouchers;
    public boolean hasVouchers;
    public SceneVoucherItemEntity selectedVoucher;
    public String selectedCardNo = "";

    /**
     * Read from styleable index 0 and passed to the dialog as selectAllChecked before initView
     * runs.
     */
    public boolean compactMode;
    public int layoutId;

    public VoucherSelectDialog presenter;

    public SceneVoucherSelectView(Context context) {
        this(context,null);
    }

    public SceneVoucherSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneVoucherSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vouchers = new ArrayList<>();
        this.context = context;
        TypedArray ty = context.obtainStyledAttributes(attrs,PasswordStyleable.SceneVoucherSelectView,defStyleAttr,0);
        // Index 1 supplies an optional layout override and index 0 the compact flag; the array is
        // recycled once both have been read.
        layoutId = ty.getResourceId(1,R.layout.scene_voucher_select_layout);
        compactMode = ty.getBoolean(0,false);
        ty.recycle();

        rootView = LayoutInflater.from(this.context).inflate(layoutId, null);
        tipView = rootView.findViewById(R.id.tv_show_select_default_voucher);
        dialogIcon = rootView.findViewById(R.id.iv_show_select_voucher_dialog);

        presenter = new VoucherSelectDialog(this.context);
        // Set before initView so the dialog is built with this setting.
        presenter.selectAllChecked = compactMode;
        presenter.initView();
        presenter.selectListener = this;

        // Opens the dialog only when vouchers exist, then runs the stored click listener in either
        // case.
        rootView.setOnClickListener(v -> {
            if (hasVouchers) {
                presenter.show();
            }
            if (this.clickListener != null) this.clickListener.onClick(v);
        });
        addView(rootView);
    }
    public SceneVoucherItemEntity getSelectSceneVoucher() {
        return selectedVoucher;
    }

    public String getSelectSceneVoucherDesc() {
        if (selectedVoucher != null) {
            return selectedVoucher.getmCardNote();
        }
        return "";
    }
    public String getSelectedVoucherCardNo() {
        // Returns "" for a null or empty stored card number, never null.
        return !TextUtils.isEmpty(selectedCardNo) ? selectedCardNo : "";
    }
    public void setCallback(VoucherListAdapter2.OnVoucherClickListener callback){
        this.callback = callback;
    }
    public void setData(List<SceneVoucherItemEntity> vouchers){
        // A null or empty list is ignored completely, so the previous vouchers, selection and icon
        // are kept.
        if(AppHelper.isEmptyCollection(vouchers)) return;

        // The early return leaves a non-empty list here, so this is always true and the icon is
        // shown.
        hasVouchers = vouchers.size() > 0;
        dialogIcon.setVisibility(hasVouchers ? View.VISIBLE : View.GONE);
        if (hasVouchers) presenter.showVouchers("", vouchers);
        //保存初始数据
        if (!AppHelper.isEmptyCollection(this.vouchers))
            this.vouchers.clear();
        this.vouchers.addAll(vouchers);
        boolean selected = false;
        // The first entity flagged "1" is the default and the loop stops there; for [A(flag 1),
        // B(flag 1)] only A is stored and passed to the dialog.
        for(int i = 0; i < vouchers.size(); i++) {
            SceneVoucherItemEntity entity = vouchers.get(i);
            if(tipView != null && entity != null && "1".equals(entity.getFlag())) {
                selected = true;
                this.selectedVoucher = entity;
                presenter.selectVoucher(entity);
                break;
            }
        }
        // With no flagged entry the selection is cleared and the dialog is told, by passing null,
        // to select nothing.
        if (!selected) {
            this.selectedVoucher = null;
            this.selectedCardNo = "";
            presenter.selectVoucher(null);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onVoucherChecked(SceneVoucherItemEntity entity, boolean checked) {
        if (checked) {
            this.selectedVoucher = entity;
            this.selectedCardNo = entity.getCardNo();
            dialogIcon.setVisibility(VISIBLE);
            // The row shows the voucher's discountDes in a fixed colour that is used only for the
            // selected state.
            tipView.setText(entity.getDiscountDes());
            tipView.setTextColor(0xFFF9230D);
        } else {
            this.selectedVoucher = null;
            this.selectedCardNo = "";
            // Unchecking recounts the stored list: 2 vouchers format voucher_num_available with 2,
            // while 0 hides the icon and shows voucher_num_null in a third colour.
            int cnt = this.vouchers.size();
            hasVouchers = cnt > 0;
            if (cnt > 0) {
                dialogIcon.setVisibility(VISIBLE);
                tipView.setText(String.format(getResources().getString(R.string.voucher_num_available), cnt));
                tipView.setTextColor(0xFF1F2229);
            } else {
                dialogIcon.setVisibility(GONE);
                tipView.setText(R.string.voucher_num_null);
                tipView.setTextColor(0xFF969799);
            }
        }
        // The callback hears about both checks and unchecks.
        if (this.callback != null) this.callback.onVoucherClick(entity);
    }

}
