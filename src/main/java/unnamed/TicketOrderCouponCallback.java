/*
 * Handles the reply to a coupon change on the ticket order screen. On success it copies the coupon
 * and the three prices from the reply into the presenter's unpaid order, then rewrites the
 * original price, discount and subtotal views from those stored values. A no-data reply or a
 * failure shows only a short toast and leaves the order and views as they were.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.business.module.major.SFTicketOrderActivity;
import asia.bluepay.client.business.module.major.SFTicketOrderActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFCouponChangeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class TicketOrderCouponCallback extends DialogObserver {
    public final SFTicketOrderActivityPresenter presenter;

    public TicketOrderCouponCallback(SFTicketOrderActivityPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        SFCouponChangeEntity.DataBean data = ((SFCouponChangeEntity) result).getData();
        // The order is updated first because the texts below are built from unPayOrder, not from
        // data.
        presenter.unPayOrder.coupon = data.getCoupon();
        presenter.unPayOrder.totalPayPrice = data.getTotal_pay_price();
        presenter.unPayOrder.originPrice = data.getTotal_original_price();
        presenter.unPayOrder.total_discount_price = data.getTotal_discount_price();
        TextView originalPriceView = ((SFTicketOrderActivity) presenter.view).tvOriginalPrice;
        StringBuilder originalPriceText = StringUtils.newBuilder("฿ ");
        StringUtils.appendAmountAndSetText(presenter.unPayOrder.originPrice, false, originalPriceText, originalPriceView);
        TextView discountView = ((SFTicketOrderActivity) presenter.view).tvDiscountPricePay;
        // The discount is shown with a leading minus, so a discount of 20 is shown after the
        // prefix "-฿ ".
        StringBuilder discountText = StringUtils.newBuilder("-฿ ");
        StringUtils.appendAmountAndSetText(presenter.unPayOrder.total_discount_price, false, discountText, discountView);
        ((SFTicketOrderActivity) presenter.view).tvSubtotalMoney.setText(StringUtils.newBuilder("฿ ").append(WalletUtils.formatNumber(WalletUtils.formatAmount(presenter.unPayOrder.totalPayPrice), false)).toString());
    }

    @Override
    public void onNoData(BlueNoDataException nodata) {
        StringUtils.toastNoData(nodata, AppContextHolder.getAppContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        // The server's message is shown as given, and errCode is not used.
        Toast.makeText(AppContextHolder.getAppContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
