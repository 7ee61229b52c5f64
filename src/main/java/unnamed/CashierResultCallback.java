/*
 * Turns a cashier payment outcome for a group order into navigation to the pay result route, then
 * finishes the group activity. onFailure builds a map with status "0", the top-up success text,
 * channel "34" and order, picture, group type, remaining member and expiry values from the
 * presenter. onError builds a map with status "1" and the error message. Each map is also attached
 * as the "ui" serializable extra.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupActivity;
import asia.bluepay.client.business.module.sf.SFGroupActivityPresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import java.util.HashMap;

public class CashierResultCallback extends ICashierService.PayCallback {
    public final SFGroupActivityPresenter presenter;

    public CashierResultCallback(SFGroupActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String shoppingId, String data) {
        HashMap argument = StringUtils.mapOf("pay_result_status", "0");
        argument.put("pay_result_content", AppContextHolder.getAppContext().getString(R.string.pay_result_topup_success_content));
        argument.put("pay_result_payment_channel", "34");
        argument.put("intent_string_order_id", presenter.orderEntity.getOrderId());
        // The small picture URL's bytes go through ImageEncoder before being stored. A null URL
        // would throw here before any navigation.
        argument.put("intent_string_img_url", ImageEncoder.instance.encode(presenter.orderEntity.getMovieSmallPicUrl().getBytes()));
        argument.put("intent_string_group_type", Integer.toString(presenter.requestType));
        argument.put("intent_string_tuan_rest_num", Integer.toString(presenter.orderEntity.memberNumRest));
        argument.put("intent_string_tuan_rest_time", presenter.orderEntity.getExpireTimestamp());
        argument.put("pay_result_shopping_id", shoppingId);

        // Navigation is requested before the activity is finished, so the route is started from a
        // live activity.
        StringUtils.route(argument, "pay_result_data", data, "/payresult/PayResultActivity")
                .withSerializable("ui", argument)
                .navigation();
        ( (SFGroupActivity) presenter.view ).finish();
    }

    @Override
    public void onError(String shoppingId, String errorMessage, String data) {
        HashMap map = StringUtils.mapOfPairs("pay_result_status", "1", "pay_result_content", errorMessage);

        StringUtils.route(map, "pay_result_payment_channel", "34", "/payresult/PayResultActivity")
                .withSerializable("ui", map)
                .navigation();
        ( (SFGroupActivity) presenter.view ).finish();
    }
}
