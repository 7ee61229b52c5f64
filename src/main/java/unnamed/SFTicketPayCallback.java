/*
 * Handles the result of a ticket order request tied to a dialog. On success it fills a cashier pay
 * request from the presenter's unpaid order and coupon, starts payment with a CashierCallback3 for
 * the same presenter, and logs the confirm-seat event. On failure, one status code opens the pay
 * result page and finishes the activity. Any other failure, or a no-data result, shows a short
 * toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivity;
import asia.bluepay.client.business.module.sf.SFTicketOrderActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

import java.util.HashMap;

public class SFTicketPayCallback extends DialogObserver {
    //region local data
    public final SFTicketOrderActivityPresenter presenter;
    //endregion

    //region init
    public SFTicketPayCallback(SFTicketOrderActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }
    //endregion

    @Override
    public void onSuccess(Object result) {
        // The presenter's view is used as a Context, an Activity and an SFTicketOrderActivity, so
        // it must be all three. Payment channel "19" is also reused on the result route in onFail.
        ICashierService.PayRequest params = new ICashierService.PayRequest();
        Object view = presenter.view;
        params.context = (Context) view;
        params.payment_channel = "19";
        params.tradeName = ((SFTicketOrderActivity) view).getResources().getString(R.string.sf_ticket_order_product_name);
        SFUnPayOrderEntity order = presenter.unPayOrder;
        // discount_price carries the total to pay and product_price the original price. The order
        // id serves as both id and ref1, and the coupon card number as ref2.
        params.discount_price = order.totalPayPrice;
        params.id = order.orderId;
        params.msisdn = UserSession.getInstance().getMsisdn();
        order = presenter.unPayOrder;
        params.product_price = order.originPrice;
        params.ref1 = order.orderId;
        params.ref2 = presenter.couponCardNo;
        Analytics.getCashierService().pay("TH", (Activity) presenter.view, params, new CashierCallback3(presenter));
        IStatisticsService service = Analytics.getStatisticsService();
        // The six event arguments come in a fixed order: cinema, movie, seat, original price,
        // total price, order id.
        String[] args = new String[6];
        order = presenter.unPayOrder;
        args[0] = order.cinemaName;
        args[1] = order.movieName;
        args[2] = order.seat;
        args[3] = order.originPrice;
        args[4] = order.totalPayPrice;
        args[5] = order.orderId;
        service.logEventWithArgs("page_sf_ Confirm Order1", "view_confirm_seat", args);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Toast.makeText(((SFTicketOrderActivity) presenter.view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String desc) {
        // For this one code, the pay result page opens with status "0", the top-up success text,
        // channel "19" and skip delivery "1", and then the activity finishes. Any other code only
        // shows desc as a toast.
        if (EnumStatus.SF_THEME_INFO_NOT_FOUND.code.equals(code)) {
            HashMap map = StringUtils.mapOf("pay_result_status", "0");
            map.put("pay_result_content",
                    ((SFTicketOrderActivity) presenter.view).getString(R.string.pay_result_topup_success_content));
            StringUtils.navigateWith(StringUtils.putEntries(map, "pay_result_payment_channel", "19", "pay_result_skip_delivery", "1"),
                    "/payresult/PayResultActivity", "ui", map);
            ((SFTicketOrderActivity) presenter.view).finish();
        } else {
            Toast.makeText(((SFTicketOrderActivity) presenter.view).getApplicationContext(), desc, Toast.LENGTH_SHORT).show();
        }
    }
}
