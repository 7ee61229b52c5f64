/*
 * Drives an order detail screen. loadOrderDetail fetches the order, keeps its support phone,
 * status and group-buy id in fields, and pushes the result to the attached view through callback.
 * The other overrides turn user actions into navigation, payment requests, address updates or
 * analytics events, and several of them read those kept fields. showMessage has to run first,
 * since it stores the order id, creates the OrderDetailHandler and starts the first load.
 * showToast then starts a per-second payment countdown on that handler, which at zero sets
 * countdownFinished and reloads the order, and onComplete2 empties the handler's queue to stop it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class OrderDetailPresenter extends WeakViewPresenter<ShoppingOrderView> implements ShoppingOrderDetailView {

    /**
     * Caps how many times a finished countdown reloads the order. refreshCount is not reset
     * anywhere in this class, so the cap holds for the presenter's whole life: with 2, the third
     * countdown to finish triggers no reload.
     */
    public static final int TOTAL_REFRESH_TIME = 2;
    /**
     * Created only in showMessage and null before that. onComplete2 checks for null, but showToast
     * posts to it directly, so showMessage must come first.
     */
    public Handler handler;

    public String supportPhone;
    public String orderId;
    public String groupBuyOrderId;
    public String orderStatus;
    public int refreshCount = 0;

    /**
     * Set by the handler when the countdown reaches zero. It decides whether hideProgress opens
     * the order list or just finishes, and it is what isProgressShowing reports.
     */
    public boolean countdownFinished = false;

    public Context context;

    public OrderDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void hideProgress() {
        // Once the countdown has run out, the user is sent to the order list with this order id
        // instead of the page simply closing.
        if (countdownFinished) {
            ARouter.getInstance()
                    .build("/orders/orderList")
                    .withString("ItemOrderId", orderId)
                    .navigation(context);
        } else {
            callback.finish();
        }
    }

    @Override
    public void onComplete2() {
        super.onComplete2();
        // Each tick only schedules the next one, so removing every pending message with a null
        // token ends the countdown chain.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean isProgressShowing() {
        return countdownFinished;
    }

    @Override
    public void showOrderDetail(ShoppingOrderDetailResp.DataBean data) {
        Analytics.getTracker().trackEvent(callback.getAFPageName(), "event_click_order_details_goods", new String[]{data.getOrderId()});
        // Only goods type "9" opens a goods page; for other types the click is only tracked.
        if ("9".equals(data.getGoodsType())) {
            ARouter.getInstance().build("/mart/goods/detail")
                    .withString("goodsId", data.getGoodsId())
                    .withString("PageFrom", "from_order_details")
                    .navigation();
        }
    }

    @Override
    public void showPayResult(ShoppingOrderDetailResp.DataBean data) {
        // Status "1" means the order can still be paid from here; any other status opens the
        // support dialog instead.
        if (data.getOrderStatus().equals("1")) {
            Analytics.getTracker().trackEvent(callback.getAFPageName(), "event_click_order_details_pay", new String[]{data.getOrderId()});
            final String goodsName = data.getGoodsName();
            final String payPrice = data.getPayPrice();
            final String goodsId = data.getProductId();
            final String shopingOrderId = data.getShoppingId();

            ICashierService.PayRequest request = new ICashierService.PayRequest();
            request.context = context;
            // Fixed channel "43". The pay price goes into both the discount and product price
            // fields, the product id into id, and the shopping id into ref0.
            request.payment_channel = "43";
            request.tradeName = goodsName;
            request.discount_price = payPrice;
            request.id = goodsId;
            request.ref0 = shopingOrderId;
            request.msisdn = UserConfig.getInstance().getMsisdn();
            request.product_price = payPrice;
            request.showPrePayPage = false;

            // context is cast to Activity here, so the presenter must be built with an Activity
            // for payment to work.
            Analytics.getCashierService().payWithCard("ID",
                    callback.getAFPageName(),
                    (Activity) context,
                    request,
                    new OrderPayCallback(this, request));
        } else {
            Analytics.getTracker().trackEvent(callback.getAFPageName(), "event_click_order_details_service", new String[]{data.getOrderId(), data.getOrderStatus()});
            callback.onShowCallDialog(supportPhone, data.getWhatsappInfo(), data.getOrderStatus());
        }
    }

    @Override
    public void showMerchantInfo(ShoppingOrderDetailResp.DataBean data) {
        // Both branches open the same address list with request code 4372, so the chosen address
        // returns through the activity's onActivityResult. The group-buy id is passed only when
        // the order has one.
        if (!TextUtils.isEmpty(data.getGroupBuyId())) {
            ARouter.getInstance().build("/orders/receiptInfoList")
                    .withString("selectedAddressInfoID", "")
                    .withBoolean("canNotDeleteAddress", true)
                    .withString("groupId", data.getGroupBuyId())
                    .withBoolean("isCanSelect", true)
                    .withInt("fromType", 4)
                    .navigation((Activity) context, 4372);
        } else {
            ARouter.getInstance().build("/orders/receiptInfoList")
                    .withString("selectedAddressInfoID", "")
                    .withBoolean("canNotDeleteAddress", true)
                    .withBoolean("isCanSelect", true)
                    .withInt("fromType", 4)
                    .navigation((Activity) context, 4372);
        }

    }

    @Override
    public void showItems(ShoppingOrderDetailResp.DataBean data) {
        Analytics.getTracker().trackEvent(callback.getAFPageName(), "event_click_order_details_service",
                new String[]{data.getOrderId(), data.getOrderStatus()});
        // Uses the support phone kept by the last successful load, which is null until one has
        // completed.
        callback.onShowCallDialog(supportPhone, data.getWhatsappInfo(), data.getOrderStatus());
    }

    @SuppressLint("CheckResult")
    @Override
    public void showDialog(String orderid, String addressid) {
        // Sets the delivery address off the main thread, then on the main thread reloads the order
        // so the new address shows, and toasts the server message. The subscription is tied to the
        // view's destroy event, and errors go to a toast reporter.
        CommonUtils.setDeliveryAddress(orderid, addressid)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(resp -> {
                    loadOrderDetail(orderid);
                    ToastUtils.show(resp.getStatusMsg(), Toast.LENGTH_SHORT);
                }, new ErrorConsumer(ToastErrorReporter.INSTANCE));
    }

    @Override
    public String[] getViewInfo() {
        // Returns null only when both values are empty. If just one is set, the array still has
        // two entries: orderId "A1" with no status gives {"A1", null}.
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(orderStatus)) {
            return null;
        }
        return new String[]{orderId, orderStatus};
    }

    @Override
    public void finishPage() {
        // groupBuyOrderId must be decimal digits, or parseInt throws NumberFormatException. An
        // empty id means no navigation at all.
        if (!TextUtils.isEmpty(groupBuyOrderId)) {
            ARouter.getInstance().build("/groupBuy/resultDetail")
                    .withInt("orderID", Integer.parseInt(groupBuyOrderId))
                    .withString("fromType", "from_page_view_order_details")
                    .navigation();
        }
    }

    @Override
    public void showError(String orderId) {
        // Queries the order with no loading dialog and, on success, reloads the detail for the
        // given id so the screen matches the server. A failure only toasts the message.
        CommonUtils.queryOrder(orderId)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<JsonObject>(null) {
                    @Override
                    public void onFail(String status, String msg) {
                        ToastUtils.show(msg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onData(JsonObject object) {
                        loadOrderDetail(orderId);
                    }
                });
    }

    @Override
    public void showToast(String countDownTime) {
        // Countdown length in seconds, defaulting to 1800 when the text is null or not an integer.
        int time = 30 * 60;
        try {
            time = Integer.valueOf(countDownTime);
        } catch (Exception e) {
            // keep the default countdown
        }
        // Starts the handler chain. Each tick shows the value and posts the value minus one a
        // second later, so 3 shows 3, 2 and 1, then reaches 0 about three seconds in.
        Message msg = Message.obtain();
        msg.what = OrderDetailHandler.WHAT_REFRESH_WAIT_PAYMENT_TIME;
        msg.arg1 = time;
        handler.sendMessage(msg);
    }

    @Override
    public void showMessage(String orderId) {
        this.orderId = orderId;
        // Each call replaces the handler. Messages already queued on an earlier handler repost
        // through this field, so they carry on with the new one.
        handler = new OrderDetailHandler(this);
        loadOrderDetail(orderId);
    }

    public void loadOrderDetail(final String orderId) {
        // An empty id cannot be queried, so the no-network view is shown with no retry action.
        if (TextUtils.isEmpty(orderId)) {
            callback.showNoNetView(null);
            return;
        }
        callback.showLoading();
        ShoppingWalletApi walletApi = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
        // LinkedHashMap keeps the request parameters in insertion order.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);

        walletApi.getMartOrderDetail(params)
                .compose(callback.bindToDestroyEvent())
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver<ShoppingOrderDetailResp>(callback.getLoadingDialog()) {
                    @Override
                    public void onData(ShoppingOrderDetailResp data) {
                        ShoppingOrderDetailResp.DataBean dataBean;
                        // A null response or null data is handled like a network error, so the
                        // retry view appears.
                        if (data != null && (dataBean = data.getData()) != null) {
                            // These kept values feed showItems, showPayResult, getViewInfo and
                            // finishPage later.
                            supportPhone = dataBean.getSupportPhone();
                            groupBuyOrderId = dataBean.getGroupBuyOrderId();
                            orderStatus = dataBean.getOrderStatus();

                            callback.setUIVisibility(true);
                            callback.hideNoNetView();
                            callback.onShowViewContent(dataBean);

                            Analytics.getTracker().trackPageView(
                                    callback.getAFPageName(),
                                    new String[]{orderId, orderStatus});
                            // split group buy
                            boolean show = (dataBean.getIsReCreateOrder() != 1 && !TextUtils.isEmpty(groupBuyOrderId));
                            // The group-buy container shows only for an order that has a group-buy
                            // id and is not recreated. With id "123", isReCreateOrder 0 shows it
                            // and isReCreateOrder 1 hides it.
                            callback.onShowGroupBuyContainer(show);
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The retry action reloads the same order id that this request was started
                        // with.
                        callback.showNoNetView(view -> loadOrderDetail(orderId));
                    }
                });
    }

    /**
     * Runs the payment countdown on the looper of the thread that created it. It holds the
     * presenter only weakly, so queued delayed messages do not keep the presenter alive.
     */
    public static class OrderDetailHandler extends Handler {

        public static final int WHAT_REFRESH_WAIT_PAYMENT_TIME = 0x11;

        private static final int WHAT_FINISH_COUNTDOWN = 0x12;

        public WeakReference<OrderDetailPresenter> presenterRef;

        public OrderDetailHandler(OrderDetailPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // If the presenter has been collected, nothing is reposted and the chain ends here.
            if (presenterRef.get() == null) {
                return;
            }

            OrderDetailPresenter presenter = presenterRef.get();

            switch (msg.what) {
                case WHAT_REFRESH_WAIT_PAYMENT_TIME:

                    int time = msg.arg1;
                    // At zero the countdown is over: the flag is set at once and a reload is
                    // scheduled half a second later.
                    if (time <= 0) {
                        Message message = Message.obtain();
                        message.what = WHAT_FINISH_COUNTDOWN;
                        presenter.countdownFinished = true;
                        presenter.handler.sendMessageDelayed(message, 500);
                    } else {
                        // Without a view the tick still counts down; it just shows nothing.
                        if (presenter.callback != null) {
                            presenter.callback.onRefreshWaitPaymentCountDownTime(time);
                        }
                        // A new message is needed because the looper recycles the one being
                        // handled after this method returns.
                        msg = Message.obtain();
                        msg.what = WHAT_REFRESH_WAIT_PAYMENT_TIME;
                        msg.arg1 = time - 1;
                        // Reposting through presenter.handler lets onComplete2 remove the next
                        // tick and end the chain.
                        presenter.handler.sendMessageDelayed(msg, 1000);
                    }

                    break;

                case WHAT_FINISH_COUNTDOWN:

                    // Reloads at most TOTAL_REFRESH_TIME times; once refreshCount reaches the cap,
                    // a finished countdown changes nothing further.
                    if (presenter.refreshCount < TOTAL_REFRESH_TIME) {
                        presenter.refreshCount += 1;
                        presenter.loadOrderDetail(presenter.orderId);
                    }

                    break;
            }
        }
    }
}
