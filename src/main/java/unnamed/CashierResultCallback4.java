/*
 * Payment callback for the group-buy screen. Both outcomes build a HashMap of result fields and
 * hand it to StringUtils.routeTo with the result page path. They then attach the map as the
 * serializable extra "ui", navigate, and finish the presenter's view. The presenter's view must be
 * an SFGroupActivity, or the final cast throws.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFGroupActivity;
import asia.bluepay.client.business.module.major.SFGroupActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

/**
 * CashierResultCallback
 */

public class CashierResultCallback4 extends ICashierService.PayCallback {

    public final SFGroupActivityPresenter presenter;

    public CashierResultCallback4(SFGroupActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String data, String goodsPrice) {

        // Status "0" is sent here. The fields below are read from presenter.orderEntity, so it and
        // its movie picture URL must be non-null when this runs.
        HashMap params = StringUtils.mapOf(
                "pay_result_status", "0");
        params.put("pay_result_content", AppContextHolder.getAppContext().getString(R.string.pay_result_topup_success_content));

        params.put("pay_result_payment_channel", "34");

        params.put("intent_string_order_id", presenter.orderEntity.getOrderId());


        params.put("intent_string_img_url", ImageEncoder.encoder.encode(presenter.orderEntity.getMovieSmallPicUrl().getBytes()));

        params.put("intent_string_group_type", Integer.toString(presenter.requestType));

        params.put("intent_string_tuan_rest_num", Integer.toString(presenter.orderEntity.memberNumRest));

        params.put("intent_string_tuan_rest_time", presenter.orderEntity.getExpireTimestamp());

        // The data argument goes out as the shopping id, while goodsPrice is handed to routeTo
        // with the key "pay_result_data".
        params.put("pay_result_shopping_id", data);

        StringUtils.routeTo(params, "pay_result_data", goodsPrice, "/payresult/PayResultActivity")
                .withSerializable("ui", params)
                .navigation();

        ((SFGroupActivity) presenter.view).finish();
    }

    @Override
    public void onError(String errCode, String failReason, String fromChecking) {

        // Errors report status "1" with failReason as the content and carry no order fields.
        HashMap params = StringUtils.mapOf("pay_result_status", "1",
                "pay_result_content", failReason);

        StringUtils.routeTo(params, "pay_result_payment_channel", "34", "/payresult/PayResultActivity")
                .withSerializable("ui", params)
                .navigation();

        ((SFGroupActivity) presenter.view).finish();
    }
}
