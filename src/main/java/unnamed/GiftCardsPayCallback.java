/*
 * Handles the buyGift reply, which arrives as a raw JsonObject. A usable order id starts the
 * cashier with a PayRequest built from the presenter's coupon, the phone field and the scene
 * voucher picker. Every reply path first hides the loading state. A missing order, no data or a
 * server failure shows a notice dialog, and the cashier is never started.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivityPresenter;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsSaveEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * The saved gift card order (buyGift) goes to the cashier: the coupon at the price after the
 * scene voucher, on payment channel "35", the scene of the gift card vouchers. The cashier's
 * outcome opens the pay result page and closes the purchase screen.
 */
public class GiftCardsPayCallback extends DialogObserver<JsonObject> {
    /**
     * Also copied into the pay result's payment channel entry.
     */
    public static final String PAYMENT_CHANNEL = "35";
    public final GiftCardsBuyActivityPresenter presenter;

    public GiftCardsPayCallback(GiftCardsBuyActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject json) {
        presenter.hideLoadingState();
        final GiftCardsBuyActivity activity = (GiftCardsBuyActivity) presenter.view;
        // The JsonObject is mapped onto GiftCardsSaveEntity with the shared Gson.
        GiftCardsSaveEntity order = GsonHelper.getGson().fromJson(json, GiftCardsSaveEntity.class);
        // Without an order id there is nothing to pay, so the generic BC524 message is shown and
        // the cashier is never started.
        if (order == null || TextUtils.isEmpty(order.getOrder_id())) {
            WalletUtils.showNoticeDialog(activity.getString(R.string.BC524));
            return;
        }
        final ICashierService.PayRequest req = new ICashierService.PayRequest();
        req.context = activity;
        req.payment_channel = PAYMENT_CHANNEL;
        req.tradeName = presenter.coupon.getCoupon_name_en();
        req.id = presenter.coupon.getId();
        req.shopping_id = order.getOrder_id();
        // Spaces typed into the phone field are removed, so "081 234 5678" becomes "0812345678".
        req.msisdn = activity.mEtGiftCardsBuyPhoneNo.getText().toString().replaceAll(" ", "");
        // product_price is the coupon's full price; discount_price is worked out from the selected
        // voucher, the price and the sale price.
        req.product_price = presenter.coupon.getPrice();
        req.discount_price = WalletUtils.computeSceneVoucherPrice(activity.mSvstGiftCards, presenter.coupon.getPrice(),
                presenter.coupon.getSale_price());
        req.ref2 = activity.mSvstGiftCards.getSelectedVoucherCardNo();
        req.mPayTypeDesc = activity.mSvstGiftCards.getSelectSceneVoucherDesc();
        // The cashier is opened with region "TH" and the purchase activity as its host.
        Analytics.getCashierService().payWithCallback("TH", (Activity) activity, req, new ICashierService.PayCallback() {
            /** The cashier's success: the shopping id and the pay result data. */
            @Override
            public void onFailure(String shoppingId, String data) {
                // Builds a result with status "0", the top-up success text, the shopping id and
                // data, then closes the purchase screen.
                HashMap<String, String> ui = new HashMap<>();
                ui.put("pay_result_status", "0");
                ui.put("pay_result_content", activity.getString(R.string.pay_result_topup_success_content));
                ui.put("pay_result_shopping_id", shoppingId);
                ui.put("pay_result_data", data);
                ui.put("pay_result_payment_channel", req.payment_channel);
                StringUtils.navigate("/payresult/PayResultActivity", "ui", ui);
                activity.finish();
            }

            @Override
            public void onError(String code, String message, String data) {
                // Status "1" with the cashier's message; this path does not finish the activity,
                // so the purchase screen stays under the result page.
                HashMap<String, String> ui = new HashMap<>();
                ui.put("pay_result_status", "1");
                ui.put("pay_result_content", message);
                StringUtils.navigate("/payresult/PayResultActivity", "ui", ui);
            }
        });
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.hideLoadingState();
        // Same message as a reply with no order id.
        WalletUtils.showNoticeDialog(((GiftCardsBuyActivity) presenter.view).getString(R.string.BC524));
    }

    @Override
    public void onFail(String code, String message) {
        presenter.hideLoadingState();
        // The server's own message is shown as it is.
        WalletUtils.showNoticeDialog(message);
    }
}
