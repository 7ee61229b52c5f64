/*
 * Voucher picker dialog anchored bottom-left and at least as wide as the display, with a header
 * row that clears the selection. initView must run first, since it inflates the layout, adds the
 * header and attaches the adapter; showVouchers then fills that adapter. A row tap toggles that
 * voucher as the adapter's selectedCardNo, updates the header check box, reports to selectListener
 * and closes the dialog. selectVoucher sets the selection from outside without closing. Each
 * change is followed by notifyDataSetChanged because the adapter draws the highlight from
 * selectedCardNo.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

import java.util.List;

/**
 * 优惠券选择器 dialog
 */
public class VoucherSelectDialog extends BaseDialogBuilder<VoucherSelectDialog> implements View.OnClickListener, AdapterView.OnItemClickListener
{
    public ListView               listView;      // 优惠券列表视图
    public VoucherListAdapter2    adapter;
    public TextView               titleView;     // 弹窗标题
    /**
     * Taps call this listener directly, so it must be set before the dialog is shown.
     */
    public VoucherListAdapter2.OnVoucherCheckedListener selectListener;      // 优惠券选择监听
    public CheckBox               selectAllCheckBox;
    public View                   headerView;
    public boolean                selectAllChecked;

    public VoucherSelectDialog(Context context)
    {
        super(context, VoucherSelectDialog.class.getSimpleName(), R.style.ChooseGenderDialogStyle);
    }

    /**
     * 设置优惠券列表
     * @param title 弹窗标题
     * @param vouchers 优惠券列表
     */
    public void showVouchers(String title, List<SceneVoucherItemEntity> vouchers)
    {
        // A null or empty list returns at once, leaving the previously shown vouchers and title
        // unchanged.
        if(AppHelper.isEmptyCollection(vouchers))
        {
            return;
        }
        // An empty or null title keeps the current title text.
        if (!TextUtils.isEmpty(title))
        {
            this.titleView.setText(title);
        }
        // initView normally creates and attaches the adapter; this creates one only if initView
        // has not run.
        if (adapter == null)
        {
            adapter = new VoucherListAdapter2(context);
        }
        if (!AppHelper.isEmptyCollection(vouchers))
        {
            // Existing items are cleared first, so a call replaces the list rather than appending
            // to it.
            if (!AppHelper.isEmptyCollection(adapter.vouchers))
            {
                adapter.vouchers.clear();
            }
            adapter.vouchers.addAll(vouchers);
            adapter.notifyDataSetChanged();
        }
    }

    public VoucherSelectDialog initView()
    {
        contentView = LayoutInflater.from(context).inflate(R.layout.scene_voucher_listt_dialog_layout, null);
        contentView.setMinimumWidth(display.getWidth());
        titleView = contentView.findViewById(R.id.tv_scene_voucher_dialog_title);
        footerView = contentView.findViewById(R.id.tv_voucher_dialog_cancle);
        listView = (ListView) contentView.findViewById(R.id.lv_voucher_card_select);
        // header view
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_voucher_selector_dialog_header, listView, false);
        View containerUnselectAll = headerView.findViewById(R.id.ll_unselect_all_container);
        containerUnselectAll.setOnClickListener(this);

        // On API 28 and later the header is resized to the list's width and 56dp high. post delays
        // this until listView has been laid out, because its width is 0 before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            listView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    int width = listView.getWidth();
                    int height = DensityUtils.dp2px(AppContextHolder.getAppContext(), 56f);
                    ViewUtils.setViewSize(headerView, width, height);
                }
            });
        }
        selectAllCheckBox = headerView.findViewById(R.id.cb_voucher_unselect_all);
        // As a header, this view takes adapter position 0, so onItemClick must subtract one to
        // reach a voucher.
        listView.addHeaderView(headerView);
        footerView.setOnClickListener(this);
        // Widens the cancel text's tap area by 10 on each side.
        ViewUtils.expandTouchArea(footerView, 10, 10, 10, 10);
        adapter = new VoucherListAdapter2(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Bottom-left gravity with zero offsets, together with a minimum content width equal to
        // the display width, pins the dialog across the bottom of the screen.
        WindowManager.LayoutParams params  = GeneralUtils.getWindowParams(dialog, Gravity.BOTTOM | Gravity.LEFT);
        params.x = 0;
        params.y = 0;
        configure(this, selectAllChecked, false, params);
        return this;
    }

    @Override
    public void initViews()
    {

    }

    @Override
    public void initListeners()
    {

    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tv_voucher_dialog_cancle)
        {
            dismiss();
        }
        else if (id == R.id.ll_unselect_all_container)
        {
            // The unselect-all container goes through the header path by simulating position 0;
            // that path never reads the null parent and view.
            onItemClick(null, null, 0, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // 点击表头：取消选择优惠券
        if(position == 0)
        {
            if (selectAllCheckBox != null)
            {
                selectAllCheckBox.setChecked(true);
                adapter.selectedCardNo = null;
                adapter.notifyDataSetChanged();
                selectListener.onVoucherChecked(null, false);
            }
            if(dialog != null && dialog.isShowing())
            {
                dismiss();
            }
            return;
        }
        // Rows are shifted by the header, so list position 3 maps to adapter item 2.
        SceneVoucherItemEntity item = adapter.getItem(position - 1);
        String cardNo = adapter.selectedCardNo;
        // Tapping the voucher that is already selected deselects it and ticks the header box; the
        // listener still receives that item, with false.
        if (cardNo != null && cardNo.equals(item.getCardNo()))
        {
            selectAllCheckBox.setChecked(true);
            adapter.selectedCardNo = null;
            adapter.notifyDataSetChanged();
            selectListener.onVoucherChecked(item, false);
        }
        else
        {
            // Any other voucher becomes the only selection, replacing the previous card number.
            selectAllCheckBox.setChecked(false);
            adapter.selectedCardNo = item.getCardNo();
            adapter.notifyDataSetChanged();
            selectListener.onVoucherChecked(item, true);
        }
        if(dialog != null && dialog.isShowing())
        {
            dismiss();
        }
    }

    /**
     * Sets the selection from code without closing the dialog. A null voucher ticks the header
     * box, stores "-1" rather than null as selectedCardNo, and reports (null, false). The listener
     * is told only when the adapter exists.
     */
    public void selectVoucher(SceneVoucherItemEntity voucher)
    {
        if (selectAllCheckBox != null)
        {
            selectAllCheckBox.setChecked(voucher == null);
        }
        if (adapter != null)
        {
            if (voucher != null)
            {
                adapter.selectedCardNo = voucher.getCardNo();
                adapter.notifyDataSetChanged();
            }
            else
            {
                adapter.selectedCardNo = "-1";
                adapter.notifyDataSetChanged();
            }
            if (selectListener != null)
            {
                boolean checked = (voucher != null);
                selectListener.onVoucherChecked(voucher, checked);
            }
        }
    }
}
