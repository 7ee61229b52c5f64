/*
 * Drives the vending-machine order confirmation screen. It loads product pricing from the gateway
 * for a chosen quantity, then refreshes either the voucher list or a voucher-adjusted price after
 * each change, and finally places the order and confirms payment. The activity is the view: the
 * presenter reads the activity's injected launch fields (id, type, vmId, commodityType, scenType)
 * and its voucher widget, and writes productInfo, quantity, voucherItems and tradeName for the
 * activity to render. A shared busy flag makes loadProductInfo, queryVoucherList2 and
 * modifyProductPrice2 return early while a request is marked in flight. Requests run on the
 * computation scheduler, deliver on the main thread and are bound to the activity's destroy event.
 */
package asia.bluepay.wallet.orders.page.confirmTH;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.orders.entity.GoodsBuyResp;
import asia.bluepay.wallet.orders.entity.ShoppingProductInfoBeanResp;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.voucher.CouponParityResp;
import asia.bluepay.wallet.service.voucher.SceneVoucherEntity;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CommonUtils;
import unnamed.ConfirmPayCallback;
import unnamed.CouponParityCallback;
import unnamed.DialogObserver;
import unnamed.IdRes6;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.ApiCall;
import asia.bluepay.wallet.orders.entity.VmConfirmPayResp;
import unnamed.OrderConfirmProductCallback;
import unnamed.PayResultCallback4;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ShoppingWalletApi;
import unnamed.StringResources2;
import unnamed.ThrowingFunction;
import unnamed.ToastUtils;
import unnamed.UserConfig;
import unnamed.Analytics;

/**
 * Acts as the click listener for the minus, plus and pay buttons, so onClick tells them apart by
 * view id.
 */
public class VMPayOrderConfirmActPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Set while a product, voucher-list or coupon-parity request is outstanding. loadProductInfo
     * sets it before its call and clears it in onData and onError.
     */
    public AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * The quantity the shown productInfo was priced for. In this class the amount buttons change
     * it by one step, and only after a successful reload.
     */
    public AtomicInteger quantity = new AtomicInteger(0);
    /**
     * Latest pricing returned by getGoodsInfo; the activity reads it to draw prices and the limit
     * checks read getNumLimit from it.
     */
    public ShoppingProductInfoBeanResp.DataBean productInfo;
    /**
     * Voucher list from the last non-empty querySceneVouchers answer, or null after an empty,
     * no-data or failed answer.
     */
    public List<SceneVoucherItemEntity> voucherItems;
    /**
     * Coupon-adjusted price that refreshOrderSummary shows when a voucher is selected; nothing in
     * this class assigns it.
     */
    public CouponParityResp.CouponParityBean selectedCoupon;
    /**
     * Order name from the buy-goods response; startCashier sends it as the trade name.
     */
    public String tradeName;

    /**
     * Resets quantity to 0 and requests pricing for quantity 1, the minimum. That first result
     * goes to OrderConfirmProductCallback rather than to the inline handlers used by the amount
     * buttons.
     */
    @Override
    public void setView(@NonNull Object view) {
        // The view must be the confirmation activity, since every other method casts it back.
        this.view = (VMPayOrderConfirmActivity) view;
        // Init quantity
        quantity.set(0);
        // Load product info
        loadProductInfo(quantity.get() + 1, new OrderConfirmProductCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes6.iv_sku_amount_subtract) {

            Analytics.tracker().trackEvent(((VMPayOrderConfirmActivity) this.view).getAFPageName()
                , "event_click_checkout_amount"
                , new String[]{((VMPayOrderConfirmActivity) this.view).id});

            // Blocks going below 1: at quantity 1, 1 - 1 = 0, so a toast shows and no request is
            // made.
            if (quantity.get() - 1 <= 0) {
                ToastUtils.showRes(StringResources2.orders_shopping_product_num_minimum_tips);
                return;
            }
            // Prices the lower quantity first; quantity and productInfo change only when that
            // request succeeds.
            loadProductInfo(quantity.get() - 1, new ProductUpdateCallback() {
                @Override
                public void onResult(ShoppingProductInfoBeanResp.DataBean info, boolean success) {
                    if (success) {
                        // The limit is read from the previous productInfo, before the next line
                        // replaces it.
                        if (quantity.get() - 1 <= productInfo.getNumLimit()) {
                            productInfo = info;
                            quantity.decrementAndGet();
                            // When vouchers apply, the voucher list is refetched for the new
                            // total; otherwise the price is redone through the selected voucher,
                            // or the summary is just redrawn. busy was cleared before this
                            // callback ran, so these calls are not skipped.
                            if (isCouponRequired()) {
                                queryVoucherList2(productInfo.getTotalPrice(), productInfo.getCommodityId(),
                                        productInfo.getCommodityType(), productInfo.getVmId(), null);
                            } else {
                                if(((VMPayOrderConfirmActivity) VMPayOrderConfirmActPresenter.this.view).isSelectVoucher()){
                                    modifyProductPrice2();
                                } else {
                                    ((VMPayOrderConfirmActivity) VMPayOrderConfirmActPresenter.this.view).refreshOrderSummary();
                                }
                            }
                        } else {
                            // Shows the maximum-quantity message with the limit filled into its
                            // format string.
                            ToastUtils.show(String.format(getStringRes(
                                StringResources2.orders_shopping_product_num_maxmum_tips),
                                productInfo.getNumLimit()), 0);
                        }
                    }
                }
            });
        } else if (view.getId() == IdRes6.iv_sku_amount_plus) {

            Analytics.tracker().trackEvent(((VMPayOrderConfirmActivity) this.view).getAFPageName()
                , "event_click_checkout_amount"
                , new String[]{((VMPayOrderConfirmActivity) this.view).id});

            // Same flow as subtract but one unit up, with no lower-bound check before the request.
            loadProductInfo(quantity.get() + 1, new ProductUpdateCallback() {
                @Override
                public void onResult(ShoppingProductInfoBeanResp.DataBean info, boolean success) {
                    if (success) {
                        // Refuses to exceed the limit. With a limit of 5 and quantity 5, 6 <= 5
                        // fails, so the freshly loaded info is dropped and a toast shows.
                        if (quantity.get() + 1 <= productInfo.getNumLimit()) {
                            productInfo = info;
                            quantity.incrementAndGet();
                            if (isCouponRequired()) {
                                queryVoucherList2(productInfo.getTotalPrice(), productInfo.getCommodityId(),
                                        productInfo.getCommodityType(), productInfo.getVmId(), null);
                            } else {
                                if(((VMPayOrderConfirmActivity) VMPayOrderConfirmActPresenter.this.view).isSelectVoucher()){
                                    modifyProductPrice2();
                                } else {
                                    ((VMPayOrderConfirmActivity) VMPayOrderConfirmActPresenter.this.view).refreshOrderSummary();
                                }
                            }
                        } else {
                            ToastUtils.show(String.format(getStringRes(
                                StringResources2.orders_shopping_product_num_maxmum_tips),
                                productInfo.getNumLimit()), 0);
                        }
                    }
                }
            });
        } else if (view.getId() == IdRes6.btn_vm_pay_confirm) {
            Analytics.tracker().trackEvent(((VMPayOrderConfirmActivity) this.view).getAFPageName(),
                    "event_click_checkout_placeorder",
                    new String[]{((VMPayOrderConfirmActivity) this.view).id});

            ((VMPayOrderConfirmActivity) this.view).showLoading();
            // Places the order for the current quantity, then confirms payment for the returned
            // order id using the selected voucher card number. Confirmation starts only from the
            // order response, inside the same chain.
            CommonUtils.buyGoods(((VMPayOrderConfirmActivity) this.view).id,
                            quantity.get(), this.productInfo.getType(), ((VMPayOrderConfirmActivity) this.view).vmId,
                            productInfo.getCommodityType(), ((VMPayOrderConfirmActivity) this.view).scenType,
                "", "")
                    .flatMap((ThrowingFunction<GoodsBuyResp, ApiCall<VmConfirmPayResp>>) orderResp -> {
                        // Stored for startCashier, which later sends it as the trade name.
                        tradeName = orderResp.getData().getName();
                        return CommonUtils.queryConfirmPay(orderResp.getData().getOrder_id(),
                                ((VMPayOrderConfirmActivity) this.view).voucherSelectView.getSelectedVoucherCardNo(), "", "", "", "",
                            "");
                    })
                    .subscribeOn(Schedulers.computationScheduler)//后台处理
                    .compose(((VMPayOrderConfirmActivity) this.view).bindToDestroyEvent())
                    .observeOn(MainThreadScheduler.mainThread())//主线程
                    .subscribe(new ConfirmPayCallback(this, null));
        }
    }

    /**
     * Asks the voucher service for the price after the selected voucher is applied to the current
     * normalized total and quantity; CouponParityCallback handles the answer.
     */
    public final void modifyProductPrice2() {
        String totalPrice = CommonUtils.normalizeAmount(productInfo.getTotalPrice());

        Activity activity = (Activity) this.view;
        String purchase_order_id = ((VMPayOrderConfirmActivity) activity).id;
        String card_no2 = ((VMPayOrderConfirmActivity) activity).voucherSelectView.getSelectedVoucherCardNo();

        // The inputs above are read first, but nothing is sent while another request is marked
        // busy.
        if (busy.get()) {
            BlueLog.info(VMPayOrderConfirmActivity.class.getSimpleName() + ",modifyProductPrice(),busy");
            return;
        }

        ((VMPayOrderConfirmActivity) this.view).showLoading();

        // Starts from a dummy item so the request is built on the computation thread; busy is set
        // there, when the chain runs.
        Observable2.just("")
            .subscribeOn(Schedulers.computationScheduler)
            .flatMap(new ThrowingFunction<String, Observable2<CouponParityResp>>() {
            @Override
            public Observable2<CouponParityResp> apply(String input) {
                busy.set(true);
                // "43" is the same channel code passed to the voucher-list query and to the
                // cashier request.
                return Analytics.voucherService().queryCouponParity("43", totalPrice, card_no2,
                    purchase_order_id, productInfo.getType(), ((VMPayOrderConfirmActivity) view).vmId,
                    productInfo.getCommodityType(), ((VMPayOrderConfirmActivity) view).scenType,
                    quantity.get());
            }
        })
            .compose(((VMPayOrderConfirmActivity) view).bindToDestroyEvent())
            .subscribeOn(Schedulers.computationScheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(new CouponParityCallback(this, ((VMPayOrderConfirmActivity) view).getLoadingDialog()));
    }

    /**
     * Fetches pricing for newQuantity without touching the quantity field. The callback gets the
     * data with success true, or null with false on an empty answer, an error or no network. When
     * busy, it returns without calling the callback at all.
     */
    public void loadProductInfo(int newQuantity, ProductUpdateCallback callback) {
        if (busy.get()) {
            return;
        }
        busy.set(true);
        ((VMPayOrderConfirmActivity) this.view).showLoading();

        String sourceType = ((VMPayOrderConfirmActivity) this.view).type;
        String id = ((VMPayOrderConfirmActivity) this.view).id;
        String commodityType = ((VMPayOrderConfirmActivity) this.view).commodityType;
        String vmId = ((VMPayOrderConfirmActivity) this.view).vmId;
        int scenType = ((VMPayOrderConfirmActivity) this.view).scenType;

        // quantity : 购买数量
        // sourceType : 从哪个入口进来的
        // id : 商品id
        ShoppingWalletApi pv = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
        // The LinkedHashMap keeps the request parameters in insertion order.
        HashMap<String, Object> map = new LinkedHashMap<>();
        // 1. 购买数量
        map.put("quantity", newQuantity);
        // 2. 从那个入口进来的
        map.put("sourceType", sourceType);
        // 3. 要购买的商品ID
        map.put("id", id);
        // 4. 场景ID
        map.put("scenType", scenType);
        // Optional parameters are sent only when non-empty.
        if(!TextUtils.isEmpty(commodityType)){
            map.put("commodityType", commodityType);
        }
        if(!TextUtils.isEmpty(vmId)){
            map.put("vmId", vmId);
        }
        pv.getGoodsInfo(map)
            .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.mainThread())
            .compose(((VMPayOrderConfirmActivity) this.view).bindToDestroyEvent())
            .subscribe(new DialogObserver(((VMPayOrderConfirmActivity) this.view).getLoadingDialog()) {
            /**
             * 当请求成功时执行
             *
             * @param object 请求返回对象
             */
            @Override
            public void onData(Object object) {
                ShoppingProductInfoBeanResp resp = (ShoppingProductInfoBeanResp) object;
                // Cleared before the callback, so follow-up calls made from it (voucher query,
                // price modify) pass their busy checks.
                busy.set(false);
                if (resp != null && resp.getData() != null) {
                    callback.onResult(resp.getData(), true);
                } else {
                    callback.onResult(null,  false);
                }
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
                busy.set(false);
                // The raw exception message is toasted after the base observer's own error
                // handling.
                ToastUtils.show(exception.getMessage(), 0);
                callback.onResult(null,  false);
            }

            /**
             * 无网络
             *
             * @param exception exception
             */
            @Override
            public void onNoNet(BlueNoNetException exception) {
                ToastUtils.showRes(StringResources2.net_network_disconnected);
                callback.onResult(null,  false);
            }

        });
    }

    /**
     * Result of loadProductInfo; info is null whenever success is false.
     */
    public interface ProductUpdateCallback {
        void onResult(ShoppingProductInfoBeanResp.DataBean info,  boolean success);
    }

    /**
     * Because && binds tighter than ||, this is true for any type other than 4 and 5. For types 4
     * and 5 it is true only when useCoupon is set and not UseCouponNo. For example, type 4 with
     * useCoupon 1 gives true, type 5 with useCoupon null gives false, and type 1 gives true
     * whatever useCoupon is.
     */
    public boolean isCouponRequired() {
        return !((VMPayOrderConfirmActivity) view).type.equals("4") &&
                !((VMPayOrderConfirmActivity) view).type.equals("5") || (
                !TextUtils.isEmpty(((VMPayOrderConfirmActivity) view).useCoupon) &&
                        !((VMPayOrderConfirmActivity) view).useCoupon.equals(VMPayOrderConfirmActivity.UseCouponNo)
        );
    }

    /**
     * Fetches the vouchers usable for this total and product, then updates the voucher widget with
     * the count and a preselected entry. The whole call is skipped while busy.
     */
    public void queryVoucherList2(String total_fee, String sale_code, String product_code,
                                   String vm_code, String card_no ) {

        if (busy.get()) {
            BlueLog.infoWithTag(VMPayOrderConfirmActivity.class.getSimpleName(), "queryVoucherList(),busy", new Object[0]);
            return;
        }
        busy.set(true);

        // The total is normalized first and the current quantity is sent as a string.
        Analytics.voucherService()
            .querySceneVouchers("43", CommonUtils.normalizeAmount(total_fee), sale_code, product_code, vm_code, null,
                card_no, String.valueOf(quantity.get()))
            .subscribeOn(Schedulers.computationScheduler)
            .compose(((VMPayOrderConfirmActivity) view).bindToDestroyEvent())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(new DialogObserver(null) {
                @Override
                public void onData(Object object) {
                    SceneVoucherEntity sceneVoucherEntity = (SceneVoucherEntity) object;
                    SceneVoucherItemEntity selectVoucherEntity = null;
                    BlueLog.debug("onSuccess", new Object[0]);
                    busy.set(false);

                    // Only a non-null, non-empty list reaches the widget update; every other
                    // answer falls through to the reset below.
                    if (sceneVoucherEntity != null) {
                        List<SceneVoucherItemEntity> voucherEntities = sceneVoucherEntity.getSceneVoucherItemEntities();
                        if (!AppHelper.isEmptyCollection(voucherEntities)) {
                            // voucherItems keeps the entity's list field, while the loop and the
                            // count use getSceneVoucherItemEntities().
                            voucherItems = sceneVoucherEntity.mSceneVoucherItemEntities;
                            for (int i = 0; i < voucherEntities.size(); i++) {
                                SceneVoucherItemEntity voucherEntity = voucherEntities.get(i);
                                if (voucherEntity == null) continue;
                                // The first non-null entry flagged "1" becomes the preselection.
                                // If none is flagged, null is passed along with the count.
                                if ("1".equals(voucherEntity.getFlag())) {
                                    selectVoucherEntity = voucherEntity;
                                    break;
                                }
                            }

                            ((VMPayOrderConfirmActivity) view).voucherSelectView.updateAvailableVouchers(voucherEntities.size(), selectVoucherEntity);
                            return;
                        }
                    }

                    ((VMPayOrderConfirmActivity) view).voucherSelectView.reset();
                    voucherItems = null;
                }

                @Override
                public void onError(Throwable exception) {
                    // Clears busy before the base observer handles the error.
                    busy.set(false);
                    super.onError(exception);
                }

                @Override
                public void onNoData(BlueNoDataException exception) {
                    BlueLog.debug("onNoData", new Object[0]);
                    ((VMPayOrderConfirmActivity) view).voucherSelectView.reset();
                    voucherItems = null;
                }

                @Override
                public void onFail(String returnCode, String returnMsg) {
                    BlueLog.debug("onFail", new Object[0]);
                    // The server message is toasted only when present; the widget is reset either
                    // way.
                    if (!TextUtils.isEmpty(returnMsg)) {
                        ToastUtils.show(returnMsg, 0);
                    }
                    voucherItems = null;
                    ((VMPayOrderConfirmActivity) view).voucherSelectView.reset();
                }
            });
    }

    /**
     * Opens the TH cashier for a confirmed order, using presenter.tradeName as filled by the
     * buy-goods step. The payment outcome goes to PayResultCallback4 together with the same
     * request.
     */
    public static void startCashier(VMPayOrderConfirmActPresenter presenter , String discount_price
            , String product_price , String id ){
        // Go to cashier
        ICashierService.PayRequest request = new ICashierService.PayRequest();
        request.context = presenter.getContext2();
        request.payment_channel = "43";
        request.tradeName = presenter.tradeName;
        request.discount_price = discount_price;
        request.id = id;
        request.msisdn = UserConfig.getInstance().getMsisdn();
        request.product_price = product_price;
        Analytics.cashierService().startPay("TH", (Activity) presenter.view, request,
            new PayResultCallback4(presenter, request));
    }
}
