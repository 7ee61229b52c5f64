/*
 * Lists the group-buy vouchers as check boxes in a grid inside a popup and lets one be chosen for
 * payment. The inner adapter reads each row's check state from the voucher's isCheck flag.
 * Checking a box clears that flag on every voucher, sets it on this one, redraws the grid and
 * calls select. select enables pay, fills the two price lines and keeps the voucher id. A pay
 * click hands that id, with the value 1, to submitOrder of the presenter held by the listener,
 * which is read as a VoucherSelectListener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFGroupActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFGroupProductEntity;

/**
 * The vouchers of a group buy in a single-choice grid (Major); pay starts a new group with the
 * chosen voucher and stays disabled until one is chosen.
 */
public class VoucherPopupWindow extends PopupWindow implements View.OnClickListener {
    public final Activity activity;
    public final List<SFGroupProductEntity.GroupProductBean.VouncherBean> vouchers;
    public final SFGroupActivityPresenter.Listener listener;
    public TextView originPriceView;
    public TextView discountPriceView;
    public Button payButton;
    /**
     * Null until select runs; pay is disabled at construction and enabled only in select, so the
     * button never submits before a voucher is chosen.
     */
    public String selectedVoucherId;

    public VoucherPopupWindow(Activity context, List<SFGroupProductEntity.GroupProductBean.VouncherBean> list, SFGroupActivityPresenter.Listener callback) {
        super(context);
        activity = context;
        vouchers = list;
        listener = callback;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_price_choice, null, false);
        setContentView(contentView);
        GridView priceGrid = contentView.findViewById(R.id.gv_prices);
        originPriceView = contentView.findViewById(R.id.tv_price_origin);
        discountPriceView = contentView.findViewById(R.id.tv_price_discount);
        payButton = contentView.findViewById(R.id.btn_pay);
        payButton.setEnabled(false);
        payButton.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With setOutsideTouchable, a background drawable lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        priceGrid.setAdapter(new PriceAdapter());
    }

    public void select(SFGroupProductEntity.GroupProductBean.VouncherBean voucher) {
        payButton.setEnabled(true);
        // Traced with originPrice 100 and minusPrice 20: the origin line is filled with the
        // difference, 80, and the discount line with 20.
        originPriceView.setText(String.format(activity.getString(R.string.sf_group_price_origin),
                String.valueOf(voucher.originPrice - voucher.minusPrice)));
        discountPriceView.setText(String.format(activity.getString(R.string.sf_group_price_discount),
                String.valueOf(voucher.minusPrice)));
        selectedVoucherId = voucher.getVoucherId();
    }

    @Override
    public void onClick(View v) {
        // Nothing is submitted when no listener was given.
        if (v.getId() == R.id.btn_pay && listener != null) {
            ((VoucherSelectListener) listener).presenter.submitOrder(1, selectedVoucherId);
        }
    }

    public class PriceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return vouchers == null ? 0 : vouchers.size();
        }

        @Override
        public Object getItem(int position) {
            return vouchers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_price_choice, parent, false);
            }
            CheckBox checkBox = view.findViewById(R.id.cb_price);
            SFGroupProductEntity.GroupProductBean.VouncherBean voucher = vouchers.get(position);
            // Cleared first because grid views are reused: setting the checked state with the old
            // row's listener still attached would mark that row's voucher.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(voucher.isCheck);
            checkBox.setText(String.format("฿%s", voucher.originPrice));
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                // An uncheck is ignored, so the last checked voucher stays selected and pay stays
                // enabled.
                if (checked) {
                    for (SFGroupProductEntity.GroupProductBean.VouncherBean bean : vouchers) {
                        bean.isCheck = false;
                    }
                    voucher.isCheck = true;
                    // Redraws every row so the boxes of the other vouchers show unchecked.
                    notifyDataSetChanged();
                    select(voucher);
                }
            });
            return view;
        }
    }
}
