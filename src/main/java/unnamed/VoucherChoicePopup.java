/*
 * Popup that lets the user pick one voucher from a grid and then pay with it. The constructor
 * inflates the layout, keeps the pay button disabled and wires up a price adapter. The adapter's
 * selection callback enables the button, fills both price labels and stores the chosen voucher id.
 * The pay button then asks the group presenter to create an order with that id, so a selection
 * must happen before payment can be requested.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFGroupProductEntity;

import java.util.List;

public class VoucherChoicePopup extends PopupWindow implements View.OnClickListener {
    public final Activity activity;
    public final List<SFGroupProductEntity.GroupProductBean.VouncherBean> vouchers;
    public final SFGroupActivityPresenter.GroupCallback listener;
    public GridView priceGrid;
    public TextView originPriceView;
    public TextView discountPriceView;
    public Button payButton;
    public String selectedVoucherId;

    public VoucherChoicePopup(Activity context, List<SFGroupProductEntity.GroupProductBean.VouncherBean> list, SFGroupActivityPresenter.GroupCallback callback) {
        super(context);
        activity = context;
        vouchers = list;
        listener = callback;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_price_choice, null, false);
        setContentView(contentView);
        priceGrid = (GridView) contentView.findViewById(R.id.gv_prices);
        originPriceView = (TextView) contentView.findViewById(R.id.tv_price_origin);
        discountPriceView = (TextView) contentView.findViewById(R.id.tv_price_discount);
        payButton = (Button) contentView.findViewById(R.id.btn_pay);
        // The button stays disabled until a voucher is chosen, so it cannot be pressed before
        // selectedVoucherId has been set by a selection.
        payButton.setEnabled(false);
        payButton.setOnClickListener(this);

        // Makes the window full width and content height, lets it take focus, and lets it accept
        // touches outside itself.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        final GroupPriceAdapter adapter = new GroupPriceAdapter(activity, vouchers);
        adapter.listener = new GroupPriceAdapter.OnVoucherSelectedListener() {
            @Override
            public void onVoucherSelected(SFGroupProductEntity.GroupProductBean.VouncherBean vouncher) {
                payButton.setEnabled(true);
                // The first label shows originPrice minus minusPrice and the second shows
                // minusPrice; a voucher of 100 with 20 off fills them with the difference 80 and
                // with 20.
                originPriceView.setText(String.format(activity.getString(R.string.sf_group_price_origin),
                        String.valueOf(vouncher.originPrice - vouncher.minusPrice)));
                discountPriceView.setText(String.format(activity.getString(R.string.sf_group_price_discount),
                        String.valueOf(vouncher.minusPrice)));
                selectedVoucherId = vouncher.getVoucherId();
            }
        };
        priceGrid.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the pay button starts an order; clicks from other views sent to this listener are
        // ignored.
        if (v.getId() == R.id.btn_pay) {
            // The callback must be a SfGroupActivityCallback, or the cast fails. Payment is requested
            // with quantity 1 and the selected voucher.
            if (listener != null) {
                ((SfGroupActivityCallback) listener).presenter.createOrder(1, selectedVoucherId);
            }
        }
    }

}
