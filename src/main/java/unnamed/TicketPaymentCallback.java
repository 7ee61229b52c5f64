/*
 * Handles the result of a ticket-order API call. On success it builds a cashier PayRequest from
 * the presenter's unpaid order and selected card, starts payment with a CashierCallback3 for the
 * same presenter, and logs a confirm-seat event. Empty data and failures end in a toast, except
 * one status code that opens the payment result page. presenter.view is cast to both Activity and
 * SFTicketOrderActivity, so it must be that activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFPayEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class TicketPaymentCallback extends ApiCallback {
    public final SFTicketOrderActivityPresenter presenter;

    public TicketPaymentCallback(SFTicketOrderActivityPresenter presenter,
                                 Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        SFPayEntity entity = (SFPayEntity) data;
        if (presenter == null) {
            // throw null raises a NullPointerException, so a missing presenter stops here before
            // any of its fields are read.
            throw null;
        }
        ICashierService.PayRequest alipayRequest = new ICashierService.PayRequest();
        alipayRequest.context = (Context) presenter.view;
        // The same channel value "40" is passed as pay_result_payment_channel in onFail, so both
        // paths report one channel.
        alipayRequest.payment_channel = "40";
        alipayRequest.msisdn = UserSession.getInstance().getMsisdn();
        alipayRequest.tradeName = ((SFTicketOrderActivity) presenter.view).getResources().getString(R.string.sf_ticket_order_product_name);
        // The order id goes into both id and ref1, while ref2 carries the applied coupon card number.
        alipayRequest.id = presenter.unPayOrder.orderId;
        alipayRequest.discount_price = presenter.unPayOrder.totalPayPrice;
        alipayRequest.product_price = presenter.unPayOrder.originPrice;
        alipayRequest.ref1 = presenter.unPayOrder.orderId;
        alipayRequest.ref2 = presenter.selectedCardNo;
        // Payment goes on asynchronously, and CashierCallback3 receives the cashier outcome.
        Analytics.getCashierService().payWithCallback("TH", (Activity) presenter.view, alipayRequest, new CashierCallback3(presenter));
        // The event arguments are positional: cinema, movie, seat, original price, total price and
        // order id.
        Analytics.getStatisticsService().logEventWithArgs("page_major_ Confirm Order1", "view_confirm_seat", new String[]{presenter.unPayOrder.cinemaName,
                presenter.unPayOrder.movieName, presenter.unPayOrder.seat, presenter.unPayOrder.originPrice, presenter.unPayOrder.totalPayPrice, presenter.unPayOrder.orderId});
    }

    @Override
    public void onNoData(BlueNoDataException error) {
        Toast.makeText(((SFTicketOrderActivity) presenter.view).getApplicationContext(), R.string.BC524,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String desc) {

        // This status code opens the payment result page as successful
        if (EnumStatus.SF_THEME_INFO_NOT_FOUND.code.equals(code)) {
            if (presenter == null) {
                throw null;
            }
            // The map starts with status "0", gains the success text, and putAndRoute adds the
            // channel before routing with the map as the ui extra.
            HashMap ui = GeneralUtils.newHashMap("pay_result_status", "0");
            ui.put("pay_result_content", presenter.getContext().getString(R.string.pay_result_topup_success_content));
            GeneralUtils.putAndRoute(ui, "pay_result_payment_channel",
                    "40", "/payresult/PayResultActivity").withSerializable("ui", ui)
                    .navigation();
            ((SFTicketOrderActivity) presenter.view).finish();
            return;
        }
        Toast.makeText(((SFTicketOrderActivity) presenter.view).getApplicationContext(), desc,
                Toast.LENGTH_SHORT).show();
    }
}
