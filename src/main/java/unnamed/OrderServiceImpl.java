/*
 * Order service registered with ARouter under "/orders/service" that starts three order flows.
 * submitOrder opens one of two confirmation pages, chosen by app type, and passes its arguments as
 * extras. startOrderPayment works only for wallet activities outside app type 1: it requests
 * pay-by-someone data for a shop id, shows a friend-pay selection dialog and reports the outcome
 * to an optional H5 callback as JSON. openOrderDetail shows a cash payment dialog that back press
 * and outside touches do not close.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.orders.entity.PayBySomeOneResp;
import asia.bluepay.wallet.orders.widget.FriendPaySelectDialog;
import asia.bluepay.wallet.service.orders.IOrderService;
import asia.bluepay.wallet.web.bean.H5CallBackBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

@Route(path = "/orders/service")
public class OrderServiceImpl implements IOrderService {


    @Override
    public void init(Context context) {

    }

    @Override
    public void submitOrder(String type, String id, String commodityType, String vmId, int scenType, String fromType, String use_coupon) {
        // App type 2 opens "/orders/orderConfirm"; any other value opens the TH page. The
        // use_coupon argument travels under the key "useCoupon", while every other extra uses its
        // parameter name.
        String path = AppConfig.currentAppType == 2 ? "/orders/orderConfirm" : "/orders/orderConfirmTH";
        ARouter.getInstance().build(path)
                .withString("type", type)
                .withString("id", id)
                .withString("commodityType", commodityType)
                .withString("vmId", vmId)
                .withInt("scenType", scenType)
                .withString("fromType", fromType)
                .withString("useCoupon", use_coupon)
                .navigation();
    }

    @Override
    public void startOrderPayment(Context context, String shopId, String source, H5Callback h5Callback, OrderPaymentCallback callback) {
        // App type 1 and non-wallet contexts return with no loading, no request and no H5 result,
        // so a caller waiting on h5Callback gets no answer.
        if (AppConfig.currentAppType == 1) {
            return;
        }
        if (!(context instanceof BaseWalletActivity)) {
            return;
        }
        final BaseWalletActivity activity = (BaseWalletActivity) context;
        activity.showLoading();
        // Loading is shown before the request, and the observer below is given the activity's
        // loading dialog.
        ShoppingWalletApi orderService = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("shopping_id", shopId);
        // The request runs on the background scheduler and delivers on the main thread, so the
        // dialog fragment is created on the main thread. The stream is tied to the activity
        // through bindToDestroyEvent.
        orderService.payBySomeOne(mapParams)
                .subscribeOn(SchedulerHolder.background)
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new DialogObserver(activity.getLoadingDialog()) {
                    @Override
                    public void onData(Object result) {
                        PayBySomeOneResp payBySomeOneResp = (PayBySomeOneResp) result;
                        PayBySomeOneResp.DataBean dataBean = payBySomeOneResp.getData();
                        // A reply without data shows nothing and sends no H5 result.
                        if (dataBean != null) {
                            // Only the source "from_page_counter_selectpaychannel" sets
                            // isHorizontal to true.
                            boolean isCounter = !TextUtils.isEmpty(source) && source.equals("from_page_counter_selectpaychannel");

                            String price = dataBean.getPayPrice();
                            String wappUrl = dataBean.getPayUrl();
                            String qrUrl = dataBean.getCodeUrl();
                            String actUrl = dataBean.getActUrl();

                            FriendPaySelectDialog fragment = new FriendPaySelectDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("price", price);
                            bundle.putString("whatsAppUrl", wappUrl);
                            bundle.putString("qrPayUrl", qrUrl);
                            bundle.putString("jumpUrl", actUrl);
                            bundle.putBoolean("isHorizontal", isCounter);
                            fragment.setArguments(bundle);

                            // The price and three URLs reach the dialog as Bundle arguments, while
                            // the payment callback is set on the fragment's field only when one
                            // was given.
                            if (callback != null) {
                                fragment.orderCallback = callback;
                            }
                            fragment.show(((BaseWalletActivity) context).getSupportFragmentManager(), "FriendPaySelectDialog");

                            // Page tracking runs only when a source was given, with the source as
                            // its single parameter.
                            if (!TextUtils.isEmpty(source)) {
                                Analytics.getInstance().trackPage("page_counter_friendpay", new String[]{source});
                            }

                            // BC200 tells the page that the dialog was shown.
                            if (h5Callback != null) {
                                H5CallBackBean bean = new H5CallBackBean();
                                bean.setStatus("BC200");
                                bean.setWalletStatusMsg("OK");
                                h5Callback.onResult(GsonHelper.getGson().toJson(bean));
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handling, the H5 page gets status "BC500" and a fixed
                        // message, serialized with the shared Gson.
                        super.onError(t);
                        if (h5Callback != null) {
                            H5CallBackBean bean = new H5CallBackBean();
                            bean.setStatus("BC500");
                            bean.setWalletStatusMsg("Request order info fail");
                            h5Callback.onResult(GsonHelper.getGson().toJson(bean));
                        }
                    }
                });

    }

    @Override
    public void openOrderDetail(Context context, String billNo, String price) {
        // Back press and outside touches do not close this dialog.
        CashPaymentDialog dialog = new CashPaymentDialog(context, billNo, price);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
