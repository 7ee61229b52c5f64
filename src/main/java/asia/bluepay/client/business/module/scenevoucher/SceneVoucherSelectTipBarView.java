/*
 * Shows a tappable bar that summarises which voucher is applied, with a check box whose state only
 * the code sets. setData copies the list, passes it to a VoucherSelectDialog and selects the first
 * entry flagged "1". Picks made in that dialog come back through onVoucherChecked, which updates
 * the same fields and texts and forwards the entry to the callback. The check box decides whether
 * a voucher applies: the getters return the stored voucher or card number only while it is
 * checked. Tapping the bar first asks an action-capable callback to refresh, then opens the dialog
 * if vouchers exist.
 */
package asia.bluepay.client.business.module.scenevoucher;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.PasswordStyleable;
import unnamed.VoucherListAdapter2;
import unnamed.VoucherSelectDialog;

/**
 * 场景券选择提示bar
 */
public class SceneVoucherSelectTipBarView extends FrameLayout implements VoucherListAdapter2.OnVoucherCheckedListener {

    public interface OnChangeListener{

    }
    public View rootView;
    public Context context;
    public TextView defaultTipView;
    public ImageView dialogIcon;
    public TextView descView;
    public CheckBox checkBox;
    /**
     * Set by setData from the list size; while false, a tap on the bar refreshes but does not open
     * the dialog.
     */
    public boolean hasVouchers;
    /**
     * Copy of the last list passed to setData; its size feeds the count text shown when a voucher
     * is unchecked.
     */
    public List<SceneVoucherItemEntity> vouchers = new ArrayList<>();
    public VoucherListAdapter2.OnVoucherClickListener callback;
    /**
     * Attached to the check box by setOnCheckChangedListener; setData also calls it directly when
     * the box is already checked and so fires no change event.
     */
    public CompoundButton.OnCheckedChangeListener checkChangedListener;
    /**
     * A single dialog is created in the constructor and reused for every tap; it reports picks
     * back to this view through selectListener.
     */
    public VoucherSelectDialog presenter;
    /**
     * Last chosen voucher, kept even while unchecked; getSelectSceneVoucher hides it unless the
     * box is checked.
     */
    public SceneVoucherItemEntity selectedVoucher;
    /**
     * Card number of selectedVoucher, reset to empty rather than null whenever the selection is
     * cleared.
     */
    public String selectedCardNo = "";

    public int layoutId;

    public SceneVoucherSelectTipBarView(Context context) {
        this(context,null,0);
    }

    public SceneVoucherSelectTipBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneVoucherSelectTipBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the styleable array supplies an optional layout override and falls back to
        // the default bar layout; the array is recycled once it has been read.
        TypedArray ty = context.obtainStyledAttributes(attrs,PasswordStyleable.SceneVoucherSelectTipBarView,defStyleAttr,0);
        layoutId = ty.getResourceId(0,R.layout.scene_voucher_select_tip_bar_layout);
        ty.recycle();

        this.context = context;
        // Inflated without a parent, so the root's layout_ attributes are not applied and the view
        // takes its params from addView below.
        rootView = LayoutInflater.from(context).inflate(layoutId,null);
        checkBox = rootView.findViewById(R.id.cb_default_scene_voucher_bar_selected);
        checkBox.setChecked(false);
        // Because the box is not clickable it does not consume touches, so the bar's own click
        // handler receives them.
        checkBox.setClickable(false);//由外部控制
        defaultTipView = rootView.findViewById(R.id.tv_show_select_default_voucher);
        dialogIcon = rootView.findViewById(R.id.iv_show_select_voucher_dialog);
        descView = rootView.findViewById(R.id.tv_show_select_voucher_desc);
        // The dialog's view is initialised once here, and registering this view as selectListener
        // sends every pick or unpick to onVoucherChecked.
        presenter = new VoucherSelectDialog(this.context);
        presenter.initView();
        presenter.selectListener = this;
        //弹窗选择场景券
        rootView.setOnClickListener(v->{
            // Only callbacks that also implement OnVoucherActionListener get onRefresh, and it
            // runs before the dialog opens.
            if (this.callback != null && this.callback instanceof VoucherListAdapter2.OnVoucherActionListener)
                ((VoucherListAdapter2.OnVoucherActionListener) this.callback).onRefresh();
            if (hasVouchers) presenter.show();
        });

        if (checkChangedListener != null) {
            checkBox.setOnCheckedChangeListener(checkChangedListener);
        }
        addView(rootView);
    }


    public void setOnChangeListener(OnChangeListener listener){

    }
    public void setCallback(VoucherListAdapter2.OnVoucherClickListener cb){
        this.callback = cb;
    }
    /**
     * Returns null while unchecked, even if selectedVoucher still holds an entry.
     */
    public SceneVoucherItemEntity getSelectSceneVoucher() {
        return isSelected() ? selectedVoucher : null;
    }

    public String getSelectSceneVoucherDesc() {
        if (isSelected() && selectedVoucher != null) {
            return selectedVoucher.getmCardNote();
        }
        return "";
    }

    /**
     * Gives "" when unchecked or when the stored card number is null or empty, so callers never
     * receive null from here.
     */
    public String getSelectedVoucherCardNo() {
        return isSelected() && !TextUtils.isEmpty(selectedCardNo) ? selectedCardNo : "";
    }

    /**
     * Overrides View.isSelected to report the check box state instead of the view's own selected
     * flag, so every getter above follows the box.
     */
    @Override
    public boolean isSelected() {
        return checkBox.isChecked();
    }
    public void setChecked(boolean checked){
        checkBox.setChecked(checked);
    }
    public void setData(List<SceneVoucherItemEntity> list){
        // A null or empty list counts as no vouchers: the previous vouchers, icon and selection
        // are cleared below.
        if(list == null) list = new ArrayList<>();

        // An empty list hides the dialog icon, and the dialog keeps its previous list because
        // showVouchers is called only for non-empty input.
        hasVouchers = list.size() > 0;
        dialogIcon.setVisibility(hasVouchers ? View.VISIBLE : View.GONE);
        if(this.hasVouchers) this.presenter.showVouchers("",list);
        // The caller's list is copied into vouchers rather than stored, so later edits to it do
        // not change the count used by onVoucherChecked.
        if (!AppHelper.isEmptyCollection(vouchers))
            vouchers.clear();

        vouchers.addAll(list);
        boolean selected = false;
        for (SceneVoucherItemEntity entity : list) {
            // The first entity flagged "1" becomes the default and break ends the scan. For [A,
            // B(flag 1), C(flag 1)], B is selected and the tip reads the tips string followed by
            // B's discountDes.
            if (defaultTipView != null && entity != null && "1".equals(entity.getFlag())) {
                //默认选中场景券
                boolean wasChecked = checkBox.isChecked();
                this.selectedVoucher = entity;
                this.selectedCardNo = entity.getCardNo();
                setChecked(true);
                presenter.selectVoucher(entity);
                defaultTipView.setText(context.getString(R.string.postpay_voucher_tips)+entity.getDiscountDes());
                // The note row is hidden when the voucher has no note and shown otherwise.
                descView.setVisibility(TextUtils.isEmpty(entity.getmCardNote()) ? View.GONE : View.VISIBLE);
                descView.setText(entity.getmCardNote());
                if (wasChecked && checkChangedListener != null)
                    checkChangedListener.onCheckedChanged(checkBox, true);
                selected = true;
                break;
            }
        }
        // With no flagged entry the selection is cleared and the box unchecked; the note text is
        // emptied but its visibility is left as it was. With three vouchers and none flagged,
        // voucher_no_default is formatted with 3.
        if (!selected) {
            this.selectedVoucher = null;
            this.selectedCardNo = "";
            descView.setText("");
            setChecked(false);
            defaultTipView.setText(String.format(context.getString(R.string.voucher_no_default), list.size()));
        }
    }

    /**
     * Stores the listener and attaches it at once; a null argument clears the field but leaves any
     * listener already on the box attached.
     */
    public void setOnCheckChangedListener(CompoundButton.OnCheckedChangeListener l) {
        this.checkChangedListener = l;
        if (checkBox != null && checkChangedListener != null) {
            checkBox.setOnCheckedChangeListener(checkChangedListener);
        }
    }

    /**
     * Called by the dialog when the user checks or unchecks an entry; the checked branch reads
     * entity with no null check, so it needs a non-null entity.
     */
    @Override
    public void onVoucherChecked(SceneVoucherItemEntity entity, boolean checked) {
        if (checked) {
            this.selectedVoucher = entity;
            this.selectedCardNo = entity.getCardNo();
            defaultTipView.setText(context.getString(R.string.postpay_voucher_tips) + entity.getDiscountDes());
            descView.setVisibility(TextUtils.isEmpty(entity.getmCardNote())
                    ? View.GONE : View.VISIBLE);
            descView.setText(entity.getmCardNote());
            setChecked(true);
        } else {
            this.selectedVoucher = null;
            this.selectedCardNo = "";
            // The count comes from the copy kept by setData, so 4 stored vouchers format
            // voucher_cnt with 4.
            int cnt = this.vouchers.size();
            defaultTipView.setText(String.format(getResources().getString(R.string.voucher_cnt), cnt));
            // The note text is cleared only while its row is visible; a hidden row keeps its old
            // text.
            if (descView.getVisibility() == VISIBLE) {
                descView.setText("");
            }
            setChecked(false);
        }
        // The callback is told about both checks and unchecks and receives the entity each time.
        if (this.callback != null) this.callback.onVoucherClick(entity);
    }

}
