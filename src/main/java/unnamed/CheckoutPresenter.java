/*
 * Runs a checkout screen: it loads order confirmation data from a gateway, keeps it in public
 * fields, and pushes it to the view, then turns the user's edits and place-order click into
 * payment calls. showOrderSummary must run first, because the first request is built from the
 * values it stores. showVoucherDetail sends the shared orderRequest and spreads the reply over the
 * goods, pay type, voucher, delivery and price fields. Quantity, voucher and pay-type handlers
 * change orderRequest and run the load again. containsItem checks the form and calls submitOrder,
 * which either reopens or starts the cashier, or buys the goods and confirms payment. Once the
 * cashier reports an order id, quantity, voucher and date edits are refused.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueBlockException;
import asia.bluepay.netlib.exception.BlueForceLogoutException;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.orders.entity.AllConfirmInfoResp;
import asia.bluepay.wallet.orders.entity.DeliveryConfigBean;
import asia.bluepay.wallet.orders.entity.GoodsBuyResp;
import asia.bluepay.wallet.orders.entity.GoodsInfoBean;
import asia.bluepay.wallet.orders.entity.UserPayTypeBean;
import asia.bluepay.wallet.orders.entity.VoucherInfoBean;
import asia.bluepay.wallet.orders.page.comfirm.VMPayOrderConfirmActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;
import asia.bluepay.wallet.service.voucher.CouponParityResp;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View calls go through the inherited callback field. hasCallback is checked before the cashier
 * callbacks touch the view.
 */
public class CheckoutPresenter extends WeakViewPresenter<CheckoutView>
        implements SceneVoucherView, PayOrderConfirmViewModel {

    /**
     * Used for resources and also cast to Activity for routing and the cashier, so those paths
     * need an Activity context.
     */
    public Context mContext;

    /**
     * The entry values from showOrderSummary are copied into the first OrderRequest and reused in
     * later voucher, buy and routing calls.
     */
    public int sceneType;
    public String sourceType;
    public String commodityId;
    public String commodityType;
    public String vmId;
    public String cardEnableFlag;
    public String cardNo;
    private String extInfo;
    /**
     * The last quantity the server accepted; orderRequest.quantity holds the requested one until a
     * reply confirms it. It starts at 0, so the first request asks for 0 + 1 = 1.
     */
    public AtomicInteger quantity = new AtomicInteger(0);

    /**
     * The amount string to be paid, set by refreshBillInfo and compared against the wallet
     * balances; getSceneCode returns it.
     */
    public String payAmount = "";

    /**
     * myAddressId is what the confirm request and the cashier receive; addressId, phone and
     * receiver go to the pay confirmation. All five of the fields checked in refreshReceiptInfo
     * must be non-empty for the address to count as complete.
     */
    public String myAddressId = "";
    public String addressId;
    public String address;
    public String subAddress;
    public String receiverName;
    public String phone;
    public boolean isDefaultAddress;
    public String addressTagName = "";
    public String addressTagId = "";

    public String groupType;
    public String spuNo;

    public String orderName;

    public String timeStatement;
    /**
     * Options for the delivery date picker; -1 in selectedDateIndex means no date is chosen yet,
     * and containsItem blocks the order in that state unless the date row is hidden.
     */
    public List<DeliveryConfigBean.DeliveryTimeBean> deliveryTimes;
    public int selectedDateIndex = -1;
    public boolean hasDelivery = false;
    public boolean deliveryTimeHidden = false;

    /**
     * Becomes true after the first successful load. After that, errors roll the request back
     * instead of showing a full-page error, and the nearby-VM list is no longer pushed.
     */
    public boolean loaded = false;

    /**
     * An empty value means no pay type is chosen. It is also sent as bankBdId, so the server
     * prices the order for it.
     */
    public String selectedPayTypeId = "";

    /**
     * Built once, lazily, on the first load, then changed in place by each handler and sent again
     * on every reload.
     */
    public OrderRequest orderRequest;

    public VoucherInfoBean voucherInfo;

    /**
     * The server price for the current voucher and pay-type selection. refreshBillInfo uses it
     * once either one is selected, and its payPop flag can stop the order with an alert.
     */
    public CouponParityResp.CouponParityBean couponParity;
    public String walletBalance = "";
    public String secondaryBalance = "";

    public GoodsInfoBean goodsInfo;

    /**
     * Derived in refreshReceiptInfo; containsItem checks it before allowing an order with
     * delivery.
     */
    public boolean addressComplete = false;

    //收银台相关
    public String cashierOrderId = "";
    /**
     * submitOrder starts the cashier directly only when all five of these are non-empty.
     * cashierOrderId is written by the cashier result, and while it is set, edits are refused.
     */
    public String cashierDiscountPrice = "";
    public String cashierProductPrice = "";
    public String cashierCommodityId = "";
    public String cashierOrderNo = "";

    /**
     * Cached voucher list for the dialog; each successful load resets it to null, so the next
     * voucher click fetches a list priced for the new state.
     */
    public List<SceneVoucherItemEntity> voucherItems;

    /**
     * Re-entrancy guards: a second confirm load or voucher query started while one is running is
     * dropped.
     */
    public AtomicBoolean dataLoading = new AtomicBoolean(false);
    public AtomicBoolean voucherLoading = new AtomicBoolean(false);

    /**
     * Keeps the context only; nothing loads until showOrderSummary and then showVoucherDetail are
     * called.
     */
    public CheckoutPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the entry values and starts page timing without loading. Later changes only take
     * effect before the first load, because orderRequest is built just once.
     */
    @Override
    public void showOrderSummary(String sourceType, String commodityId, String commodityType, String vmId, int sceneType, String cardEnableFlag, String cardNo, String extInfo) {
        this.sourceType = sourceType;
        this.commodityId = commodityId;
        this.commodityType = commodityType;
        this.vmId = vmId;
        this.sceneType = sceneType;
        this.cardEnableFlag = cardEnableFlag;
        this.cardNo = cardNo;
        this.extInfo = extInfo;
        Analytics.getTracker().startPageTrace();
    }

    /**
     * Names the page before logging the view, because trackPageView reads the name back from the
     * view. It runs after a load that accepts the quantity, or after a first load that fails.
     */
    public final void trackCheckoutPage() {
        String pageName = "page_checkout";
        callback.onPageNameInit(pageName);
        Analytics.getTracker().trackPageView(callback.getAFPageName(), callback.getViewInfo());
    }

    /**
     * Sub-address and tag fields are passed on to the view but are not needed for completeness. A
     * single empty field marks the address incomplete, and containsItem then asks for an address
     * query instead of ordering.
     */
    public final void refreshReceiptInfo() {
        if (!TextUtils.isEmpty(myAddressId)
                && !TextUtils.isEmpty(addressId)
                && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(receiverName)
                && !TextUtils.isEmpty(phone)) {
            addressComplete = true;
        } else {
            addressComplete = false;
        }
        callback.onFillReceiptInfo(myAddressId, addressId, address, receiverName, phone, subAddress, isDefaultAddress, addressTagId, addressTagName);
    }

    /**
     * Empty balances never count as too low. For example, with pay type "-1", walletBalance "50"
     * and payAmount "80", compareAmounts is below 0, so the dialog shows and the method returns
     * true. "-8" is checked the same way against secondaryBalance.
     */
    public final boolean checkBalanceInsufficient() {
        boolean isWalletLack = "-1".equals(selectedPayTypeId) && !TextUtils.isEmpty(walletBalance) && CommonUtils.compareAmounts(walletBalance, payAmount) < 0;
        boolean isSecondaryWalletLack = "-8".equals(selectedPayTypeId) && !TextUtils.isEmpty(secondaryBalance) && CommonUtils.compareAmounts(secondaryBalance, payAmount) < 0;

        if (isWalletLack || isSecondaryWalletLack) {
            callback.onShowWalletBalanceLackDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing until goodsInfo is loaded. The result is sent to the view as four display
     * strings, and payAmount is updated for the balance check.
     */
    public final void refreshBillInfo() {
        if (goodsInfo == null) {
            return;
        }

        String boughtQuantity;
        String originPrice = "";
        String payPrice = "";
        String preferentialPrice = "";
        String symbol = CommonUtils.getCurrencyName(mContext);

        // Shows the accepted quantity, not the requested one still waiting in orderRequest.
        boughtQuantity = String.valueOf(quantity.get());
        originPrice = String.format(mContext.getResources().getString(R.string.orders_price_currency_with_price), symbol, CommonUtils.formatAmount(goodsInfo.getTotalOriginPrice()));
        // Once a voucher or pay type is chosen, the server's couponParity price is used. For
        // example, total origin 100 and parity 80 give a discount of 20 and a pay price of 80. If
        // couponParity is still null, the discount and pay strings stay empty and payAmount keeps
        // its old value. With neither chosen, the goods total price is used.
        if (callback.isVoucherSelected() || !TextUtils.isEmpty(selectedPayTypeId)) {
            if (couponParity != null) {
                preferentialPrice = mContext.getResources().getString(R.string.orders_price_off_currency_with_price, symbol, CommonUtils.subtractAmounts(CommonUtils.normalizeAmount(goodsInfo.getTotalOriginPrice()), CommonUtils.normalizeAmount(couponParity.getPrice())));
                payPrice = CommonUtils.formatAmount(couponParity.getPrice());
                payAmount = couponParity.getPrice();
            }
        } else {
            preferentialPrice = mContext.getResources().getString(R.string.orders_price_off_currency_with_price, symbol, CommonUtils.subtractAmounts(CommonUtils.normalizeAmount(goodsInfo.getTotalOriginPrice()), CommonUtils.normalizeAmount(goodsInfo.getTotalPrice())));
            payPrice = CommonUtils.formatAmount(goodsInfo.getTotalPrice());
            payAmount = goodsInfo.getTotalPrice();
        }

        callback.onBillDataSet(boughtQuantity, originPrice, preferentialPrice, payPrice);
    }

    /**
     * The main load. The callback parameter is a loading indicator and may be null; it shadows the
     * view field, so view calls in this method go through this.callback.
     */
    @SuppressLint("CheckResult")
    @Override
    public void showVoucherDetail(LoadCallback callback) {
        // A call made while a load is running is dropped, and no loading indicator is shown for
        // it.
        if (dataLoading.get()) {
            return;
        }
        dataLoading.set(true);
        if (callback != null) {
            callback.showLoading();
        }
        // Emits the shared orderRequest on a computation thread; the reply is handled on the main
        // thread and is bound to the view's destroy event.
        StringUtils.wrapObservable(Observable.create((ObservableOnSubscribe<OrderRequest>) emitter -> {
            // Only the first call builds the request; later calls send the changed existing one.
            if (orderRequest == null) {
                quantity.set(0);
                String longitude = LocationHelper.getLongitude();
                String latitude = LocationHelper.getLatitude();
                // An empty flag or "1" gives "1", and any other value gives "0".
                String card_enable = TextUtils.isEmpty(cardEnableFlag) || cardEnableFlag.equals("1") ? "1" : "0";
                orderRequest = new OrderRequest(commodityId, quantity.get() + 1, sourceType, card_enable, commodityType, vmId, sceneType, longitude, latitude, null, null, cardNo, null, null, null);
                orderRequest.extInfo = extInfo;
            }
            emitter.onNext(orderRequest);
        })
                .flatMap(nv -> getConfirmInfo(nv), false, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.callback.bindToDestroyEvent()))
                .subscribe(resp -> {
                    // The guard is cleared first, so handlers run below, such as a retry, can
                    // start a new load.
                    dataLoading.set(false);
                    // The server's pageId is echoed back in later confirm requests and in the
                    // voucher query.
                    orderRequest.pageId = resp.getPageId();
                    GoodsInfoBean respGoodsInfo = resp.getGoodsInfo();
                    // For example, asking for 3 against a numLimit of 2 rejects the step:
                    // goodsInfo keeps its old value, orderRequest.quantity rolls back to the
                    // accepted count, a toast shows the limit, and the coupon price below is not
                    // applied. Pay types, voucher and delivery are still refreshed.
                    boolean quantityAccepted = orderRequest.quantity <= respGoodsInfo.getNumLimit();
                    if (quantityAccepted) {
                        goodsInfo = respGoodsInfo;
                        quantity.set(orderRequest.quantity);
                        groupType = goodsInfo.getGroupType();
                        spuNo = goodsInfo.getSpuNo();
                        CheckoutPresenter.this.callback.onUIDataSet(goodsInfo.getPromo(),
                                goodsInfo.getName(), goodsInfo.getPic(),
                                goodsInfo.getTotalPrice(), goodsInfo.getPrice(),
                                goodsInfo.getOriginPrice(), goodsInfo.getTotalOriginPrice(),
                                goodsInfo.getCommodityId(), goodsInfo.getCommodityType(),
                                goodsInfo.getVmId(), goodsInfo.getProperties(), goodsInfo.getSpuAllQuantity(), goodsInfo.getGroupType(), goodsInfo.getSpuNo(), goodsInfo.getType());
                        trackCheckoutPage();
                    } else {
                        orderRequest.quantity = quantity.get();
                        String maxNumTips = String.format(mContext.getResources().getString(R.string.orders_product_num_maxmum_tips), String.valueOf(respGoodsInfo.getNumLimit()));
                        CheckoutPresenter.this.callback.showToast(maxNumTips);
                    }
                    // Balances are taken by pay type id. After that, the first entry with
                    // default_flag "1" replaces selectedPayTypeId on every load; if none has the
                    // flag, the previous choice stays.
                    UserPayTypeBean userPayType = resp.getUserPayType();
                    if (userPayType != null && userPayType.getList() != null) {
                        for (UserPayTypeBean.DataBean bean : userPayType.getList()) {
                            if ("-1".equals(bean.getPayTypeId()) && !TextUtils.isEmpty(bean.getBalance())) {
                                walletBalance = bean.getBalance();
                            }
                            if ("-8".equals(bean.getPayTypeId()) && !TextUtils.isEmpty(bean.getBalance())) {
                                secondaryBalance = bean.getBalance();
                            }
                        }
                        for (UserPayTypeBean.DataBean bean : userPayType.getList()) {
                            if ("1".equals(bean.getDefault_flag())) {
                                selectedPayTypeId = bean.getPayTypeId();
                                break;
                            }
                        }
                        //载入支付渠道
                        CheckoutPresenter.this.callback.onShowPaymentChannelView(userPayType.getList());
                    } else {
                        CheckoutPresenter.this.callback.onShowPaymentChannelView(null);
                    }
                    // Vouchers count only when cardEnable is "1" and at least one is available.
                    // The server's preselected voucher card is written back so the next request
                    // keeps it.
                    VoucherInfoBean voucher = resp.getVoucher();
                    voucherItems = null;
                    if (voucher != null && voucher.getCardEnable().equals("1")
                            && voucher.getVoucherNum() > 0) {
                        orderRequest.cardEnable = voucher.getCardEnable();
                        voucherInfo = voucher;
                        if (voucher.getSelectVoucher() != null) {
                            orderRequest.cardNo = voucher.getSelectVoucher().getCardNo();
                            CheckoutPresenter.this.callback.onVoucherInit(voucher.getVoucherNum(), voucher.getSelectVoucher());
                        } else {
                            CheckoutPresenter.this.callback.onVoucherInit(voucher.getVoucherNum(), null);
                        }
                    } else {
                        // When no vouchers apply, cardNo is cleared, so the next request does not
                        // send a stale card; the server's cardEnable value is still carried over.
                        if (voucher != null) {
                            orderRequest.cardEnable = voucher.getCardEnable();
                        }
                        orderRequest.cardNo = null;
                        CheckoutPresenter.this.callback.onVoucherInit(0, null);
                    }
                    //region Delivery

                    DeliveryConfigBean deliveryConfig = resp.getDeliveryConfig();
                    // A missing delivery config means no shipping: the address block is hidden,
                    // and containsItem skips the address and date checks.
                    if (deliveryConfig == null) {
                        hasDelivery = false;
                        CheckoutPresenter.this.callback.onShoppingAddressLayoutShow(false);
                    } else {
                        hasDelivery = true;
                        CheckoutPresenter.this.callback.onShoppingAddressLayoutShow(true);
                        deliveryTimes = deliveryConfig.getDeliveryTime();
                        timeStatement = deliveryConfig.getTimeStatement();
                        DeliveryConfigBean.AddressInfoBean addressInfo = deliveryConfig.getAddressInfo();
                        // When the reply has no address, the previous address fields are kept, and
                        // refreshReceiptInfo still re-derives completeness.
                        if (addressInfo != null) {
                            orderRequest.myAddressId = addressInfo.getMyAddressId();
                            myAddressId = addressInfo.getMyAddressId();
                            addressId = addressInfo.getAddressId();
                            subAddress = addressInfo.getSubAddress();
                            address = addressInfo.getAddress();
                            receiverName = addressInfo.getReceiverName();
                            phone = addressInfo.getPhone();
                            isDefaultAddress = "1".equalsIgnoreCase(addressInfo.getSelectFlag());
                            addressTagName = addressInfo.getTagName();
                            addressTagId = addressInfo.getTagId();
                        }
                        refreshReceiptInfo();

                        // The nearby-VM address list is pushed only on the first successful load.
                        if (!loaded) {
                            //vm地址列表
                            if (deliveryConfig.getVmNearbyAddressInfo() != null) {
                                CheckoutPresenter.this.callback.onVMNearByInfo(deliveryConfig.getAddressInfo(),
                                        deliveryConfig.getVmNearbyAddressInfo(), commodityId);
                            }
                        }

                    }
                    // A flag of "0" hides the date row, so placing the order needs no date and the
                    // pay confirmation is sent an empty date.
                    if (deliveryConfig != null) {
                        deliveryTimeHidden = "0".equals(deliveryConfig.getTimeShowFlag());
                    } else {
                        deliveryTimeHidden = false;
                    }
                    //endregion

                    CouponParityResp.CouponParityBean couponParity = resp.getCouponParity();
                    // The local couponParity shadows the field and is stored through this, which
                    // inside the lambda is the presenter. A rejected quantity leaves the old bill
                    // as it was.
                    if (couponParity != null && quantityAccepted) {
                        this.couponParity = couponParity;
                        refreshBillInfo();
                        CheckoutPresenter.this.callback.onRefreshPayTypeView();
                    }
                    // Price-changing controls are turned back on after each completed load,
                    // whether or not it succeeded.
                    this.callback.onSetModifyPriceEnable(true);
                    loaded = true;
                    if (callback != null) {
                        callback.hideLoading();
                    }
                }, new ErrorConsumer((code, tips, throwable) -> {
                    // Error path. The guard is cleared first so that a retry can run.
                    dataLoading.set(false);
                    // A failure before any success replaces the page: NO_DATA shows the
                    // ended-activity message, and other errors show a retry view that reloads with
                    // no loading indicator. Forced logout and block errors show no extra dialog.
                    if (!loaded) {
                        trackCheckoutPage();
                        if (EnumStatus.NO_DATA.code.equals(code)) {
                            String message = mContext.getResources().getString(R.string.orders_detail_dialog_act_end);
                            this.callback.onShowNoDataView(message, null);
                        } else {
                            this.callback.onShowNoNetView(v -> showVoucherDetail(null));
                            if (!(throwable instanceof BlueForceLogoutException)
                                    && !(throwable instanceof BlueBlockException)) {
                                this.callback.onShowErrorDialog(code, tips);
                            }
                        }
                    } else {
                        // After an earlier success, the request is rolled back to the accepted
                        // quantity, the voucher the view shows and the current pay type, so the
                        // next request matches the screen.
                        orderRequest.quantity = quantity.get();
                        orderRequest.cardNo = this.callback.getSelectedVoucherCardNo();
                        orderRequest.bankBdId = selectedPayTypeId;
                        this.callback.onSetModifyPriceEnable(true);
                        this.callback.onToastErrorMsg(code, tips);
                    }

                    if (callback != null) {
                        callback.hideLoading();
                    }
                }));
    }

    /**
     * Only sourceType, id and quantity are always sent. Other fields are sent only when non-null,
     * and scenType only when it is non-zero; for example, a first request with no address or card
     * omits myAddressId and cardNo entirely.
     */
    private Observable<AllConfirmInfoResp> getConfirmInfo(OrderRequest nv) {
        ShoppingWalletApi pv = ServiceClientFactory.getGatewayService(ShoppingWalletApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("sourceType", nv.sourceType);
        params.put("id", nv.id);
        params.put("quantity", nv.quantity);
        if (nv.commodityType != null) {
            params.put("commodityType", nv.commodityType);
        }
        if (nv.vmId != null) {
            params.put("vmId", nv.vmId);
        }
        if (nv.scenType != 0) {
            params.put("scenType", nv.scenType);
        }
        if (nv.longitude != null) {
            params.put("longitude", nv.longitude);
        }
        if (nv.latitude != null) {
            params.put("latitude", nv.latitude);
        }
        if (nv.myAddressId != null) {
            params.put("myAddressId", nv.myAddressId);
        }
        if (nv.deliveryTimeId != null) {
            params.put("deliveryTimeId", nv.deliveryTimeId);
        }
        if (nv.cardEnable != null) {
            params.put("cardEnable", nv.cardEnable);
        }
        if (nv.cardNo != null) {
            params.put("cardNo", nv.cardNo);
        }
        if (nv.bankBdId != null) {
            params.put("bankBdId", nv.bankBdId);
        }
        if (nv.extInfo != null) {
            params.put("extInfo", nv.extInfo);
        }
        if (nv.pageId != null) {
            params.put("pageId", nv.pageId);
        }
        // The reply is unwrapped to its data part before showVoucherDetail reads it.
        return StringUtils.unwrapData(pv.getConfirmInfo(params));
    }

    /**
     * Handles the place-order click. It returns false when blocked: not loaded yet; delivery
     * without a complete address (an address query starts instead); or a shown date row with no
     * date picked. It also returns false when the server's payPop is "1" with tips, which raises
     * an alert. Otherwise it returns true, and it submits only if the balance check passes; a low
     * balance shows a dialog instead.
     */
    @Override
    public boolean containsItem(LoadCallback callback) {
        Analytics.getTracker().trackEvent(this.callback.getAFPageName(), "event_click_checkout_placeorder", this.callback.getViewInfo());
        boolean shouldDoNext = true;
        if (!loaded) {
            shouldDoNext = false;
        } else if (hasDelivery) {
            if (!addressComplete) {
                queryAddress(this.commodityId, callback);
                shouldDoNext = false;
            } else if (!deliveryTimeHidden) {
                if (deliveryTimes == null || selectedDateIndex == -1) {
                    this.callback.onShowNoShippingDateUI();
                    shouldDoNext = false;
                }
            }
        }
        if (shouldDoNext) {
            if (couponParity != null && !TextUtils.isEmpty(couponParity.getPayPop())
                    && !TextUtils.isEmpty(couponParity.getPayPopTips())
                    && "1".equals(couponParity.getPayPop())) {
                this.callback.onShowAlertDialog(couponParity.getPayPopTips(), new OnConfirmListener() {
                });
                return false;
            } else if (!checkBalanceInsufficient()) {
                submitOrder(callback);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows loading and queries saved receipts for the given id, which containsItem passes as
     * commodityId. The result goes to AddressCheckCallback on the main thread, bound to the view's
     * destroy event.
     */
    private void queryAddress(String groupId, LoadCallback callback) {
        if (callback != null) {
            callback.showLoading();
        }
        CommonUtils.queryShoppingReceipts(groupId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.callback.bindToDestroyEvent())
                .subscribe(new AddressCheckCallback(this, null, callback));
    }

    /**
     * Picks one of three paths. With a pay type other than "-10" and all five cashier fields set,
     * it starts the cashier. With "-10" and a known cashier order id, it reopens that order.
     * Otherwise it buys the goods and then confirms payment.
     */
    public final void submitOrder(LoadCallback callback) {
        // pay type "-10" does not go through the cashier
        boolean initCashier = !"-10".equals(selectedPayTypeId);
        if (callback != null) {
            callback.showLoading();
        }
        if (initCashier
                && !TextUtils.isEmpty(cashierOrderId)
                && !TextUtils.isEmpty(cashierDiscountPrice)
                && !TextUtils.isEmpty(cashierProductPrice)
                && !TextUtils.isEmpty(cashierCommodityId)
                && !TextUtils.isEmpty(cashierOrderNo)) {
            startCashier(cashierDiscountPrice, cashierProductPrice, cashierCommodityId, cashierOrderNo);
        } else if (!initCashier && !TextUtils.isEmpty(cashierOrderId)) {
            Analytics.getOrderService().openCashierOrder(mContext,
                    cashierOrderId,
                    "from_page_checkout",
                    null, null);
        } else {
            // Reads goodsInfo, so it depends on a load that accepted a quantity. The accepted
            // quantity is sent, not a pending one.
            CommonUtils.buyGoods(commodityId, quantity.get(),
                    goodsInfo.getType(), vmId, goodsInfo.getCommodityType(),
                    sceneType, sourceType, goodsInfo.getTotalPrice())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.callback.bindToDestroyEvent())
                    .subscribe(new DialogObserver<GoodsBuyResp>(null) {
                        @Override
                        public void onData(GoodsBuyResp resp) {
                            // The order name is kept as the cashier trade name.
                            orderName = resp.getData().getName();
                            String orderNo = resp.getData().getOrder_id();
                            // With a shown date row, the picked day is sent; with the date row
                            // hidden, the address is sent with an empty date; with no delivery,
                            // the address fields are sent empty as well.
                            if (hasDelivery && deliveryTimes != null && !deliveryTimeHidden) {
                                requestPlaceOrder(CheckoutPresenter.this, orderNo,
                                        CheckoutPresenter.this.callback.getSelectedVoucherCardNo(),
                                        addressId, phone, receiverName,
                                        deliveryTimes.get(selectedDateIndex).getDay(), initCashier, myAddressId, callback);
                            } else if (hasDelivery && deliveryTimeHidden) {
                                requestPlaceOrder(CheckoutPresenter.this, orderNo,
                                        CheckoutPresenter.this.callback.getSelectedVoucherCardNo(),
                                        addressId, phone, receiverName,
                                        "", initCashier, myAddressId, callback);
                            } else {
                                requestPlaceOrder(CheckoutPresenter.this, orderNo,
                                        CheckoutPresenter.this.callback.getSelectedVoucherCardNo(), "", "", "", "", initCashier, myAddressId, callback);
                            }
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            CheckoutPresenter.this.callback.onToastErrorMsg(e.getErrorCode(), e.getErrorMessage());
                            if (callback != null) {
                                callback.hideLoading();
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // "BC5706" shows the message and reloads the confirm data, and
                            // "BC5708" shows limit tips instead of a toast. Any other code only
                            // shows a toast.
                            if ("BC5706".equals(code)) {
                                CheckoutPresenter.this.callback.onToastErrorMsg(code, msg);
                                showVoucherDetail(callback);
                            } else if ("BC5708".equals(code)) {
                                CheckoutPresenter.this.callback.onShowLimitTips(code, msg);
                            } else {
                                CheckoutPresenter.this.callback.onToastErrorMsg(code, msg);
                            }

                            if (callback != null) {
                                callback.hideLoading();
                            }
                        }
                    });

        }
    }

    /**
     * Confirms the order with voucher, address and shipping data on a computation thread. The
     * result goes to VoucherPayCallback on the main thread together with the order number and the
     * cashier flag chosen by submitOrder.
     */
    public static void requestPlaceOrder(CheckoutPresenter presenter, String payNo, String voucherId, String contactsAddressId,
                                         String phoneNum, String consignee, String shippingTime, boolean initCashier, String myAddressId, LoadCallback callback) {

        if (callback != null) {
            callback.showLoading();
        }

        CommonUtils.queryConfirmPay(payNo, voucherId, contactsAddressId, phoneNum, consignee, shippingTime, myAddressId)
                .subscribeOn(Schedulers.computation())
                .compose(presenter.callback.bindToDestroyEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoucherPayCallback(presenter, null, callback, payNo, initCashier));
    }

    /**
     * Reopens an existing cashier order when one is known; otherwise it starts a simple payment on
     * channel "43" with no default pay type, reporting to CheckoutCashierCallback.
     */
    public static void launchCashier(CheckoutPresenter presenter, String discountPrice, String productPrice, String commodityId, String orderNo) {
        if (!TextUtils.isEmpty(presenter.cashierOrderId)) {
            Analytics.getOrderService().openCashierOrder(presenter.mContext,
                    presenter.cashierOrderId,
                    "from_page_checkout",
                    null, null);
        } else {
            ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
            payRequest.context = presenter.mContext;
            payRequest.payment_channel = "43";
            payRequest.tradeName = presenter.orderName;
            payRequest.discount_price = discountPrice;
            payRequest.id = commodityId;
            payRequest.msisdn = UserConfig.getInstance().getMsisdn();
            payRequest.product_price = productPrice;
            payRequest.showPrePayPage = false;
            payRequest.orderId = orderNo;
            Analytics.getCashierService().startSimplePay("ID",
                    (Activity) presenter.mContext, payRequest, new CheckoutCashierCallback(presenter));

        }
    }

    /**
     * Builds the full cashier request. ref0 carries any known cashier order id, and a delivery
     * date is added only when the date row is shown.
     */
    public final void startCashier(String discountPrice, String productPrice, String commodityId, String orderNo) {
        ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
        payRequest.context = mContext;
        payRequest.payment_channel = "43";
        payRequest.tradeName = orderName;
        payRequest.discount_price = discountPrice;
        payRequest.id = commodityId;
        payRequest.msisdn = UserConfig.getInstance().getMsisdn();
        payRequest.product_price = productPrice;
        payRequest.showPrePayPage = false;
        payRequest.defaultPayType = selectedPayTypeId;
        payRequest.orderId = orderNo;

        payRequest.ref0 = TextUtils.isEmpty(cashierOrderId) ? "" : cashierOrderId;
        payRequest.my_address_id = TextUtils.isEmpty(myAddressId) ? "" : myAddressId;
        if (hasDelivery && deliveryTimes != null && !deliveryTimeHidden) {
            payRequest.delivery_date = deliveryTimes.get(selectedDateIndex).getDay();
        }

        // 16 when no pay type is chosen, 17 otherwise.
        int from = TextUtils.isEmpty(selectedPayTypeId) ? 16 : 17;
        Analytics.getCashierService().startPay("ID", from, callback.getBusinessStatistics(),
                callback.getPageFrom(), (Activity) mContext, payRequest, new ICashierService.PayCallback() {
                    @Override
                    public void onError(String code, String message, String data) {
                        // Callbacks can arrive after the view is gone, so they return early when
                        // no view is attached.
                        if (!hasCallback()) {
                            return;
                        }
                        // Routes to the result page with status "1" and the cashier message,
                        // adding group, SPU, VM and scene tags only when non-empty, then closes
                        // the checkout.
                        HashMap<String, String> params = StringUtils.newMap("pay_result_status", "1", "pay_result_content", message);
                        params.put("PageFrom", callback.getPageFrom());
                        if (!TextUtils.isEmpty(groupType)) {
                            params.put("pay_result_group_type", groupType);
                        }
                        if (!TextUtils.isEmpty(spuNo)) {
                            params.put("pay_result_spu_id", spuNo);
                        }
                        if (!TextUtils.isEmpty(vmId)) {
                            params.put("pay_result_vm_id", vmId);
                        }
                        if (goodsInfo != null && !TextUtils.isEmpty(goodsInfo.getType())) {
                            params.put("pay_result_scene_type", goodsInfo.getType());
                        }
                        StringUtils.routeTo("/payresult/PayResultActivity", "ui", params);
                        callback.finish();
                    }

                    @Override
                    public void onFailure(String shoppingId, String data) {
                        if (!hasCallback()) {
                            return;
                        }
                        // Routes to the result page with status "0", the success content string,
                        // and the cashier's shopping id, data and channel, then closes the
                        // checkout.
                        HashMap<String, String> params = StringUtils.newSingleMap("pay_result_status", "0");
                        params.put("pay_result_content", mContext.getString(R.string.orders_pay_result_success_content));
                        params.put("pay_result_shopping_id", shoppingId);
                        params.put("pay_result_data", data);
                        params.put("pay_result_payment_channel", payRequest.payment_channel);
                        params.put("PageFrom", callback.getPageFrom());
                        if (!TextUtils.isEmpty(groupType)) {
                            params.put("pay_result_group_type", groupType);
                        }
                        if (!TextUtils.isEmpty(spuNo)) {
                            params.put("pay_result_spu_id", spuNo);
                        }
                        if (!TextUtils.isEmpty(vmId)) {
                            params.put("pay_result_vm_id", vmId);
                        }
                        if (goodsInfo != null && !TextUtils.isEmpty(goodsInfo.getType())) {
                            params.put("pay_result_scene_type", goodsInfo.getType());
                        }
                        StringUtils.routeTo("/payresult/PayResultActivity", "ui", params);
                        callback.finish();
                    }

                    @Override
                    public void onResult(String code, String message, String cashierOrderID) {
                        // SUCCESS stores the cashier order id, which locks edits and makes the
                        // next submit reopen that order. ORDER_TIME_OUT clears it, so the next
                        // submit starts a new cashier order.
                        if (EnumStatus.SUCCESS.code.equals(code)) {
                            cashierOrderId = cashierOrderID;
                        } else if (EnumStatus.ORDER_TIME_OUT.code.equals(code)) {
                            cashierOrderId = "";
                        }
                    }
                });
    }

    @Override
    public void addVoucherItem(LoadCallback callback) {
        Analytics.getTracker().trackEvent(this.callback.getAFPageName(), "event_click_checkout_voucher", this.callback.getViewInfo());

        // Vouchers cannot change once a cashier order exists.
        if (!TextUtils.isEmpty(cashierOrderId)) {
            ToastUtils.show(R.string.orders_setup_cannot_modify_voucher);
            return;
        }
        // A cached list is shown without a request. Otherwise a query runs only when vouchers
        // exist and goodsInfo is loaded, and it reads orderRequest.pageId, so a load must have run
        // first.
        if (voucherItems != null) {
            this.callback.onShowVoucherListDialog(voucherItems);
        } else {
            boolean couldShowVoucherDialog = voucherInfo != null && voucherInfo.getVoucherNum() > 0;
            if (couldShowVoucherDialog && goodsInfo != null && voucherItems == null) {
                if (voucherLoading.get()) {
                    return;
                }
                String totalPrice = goodsInfo.getTotalPrice();
                String commodityId = goodsInfo.getCommodityId();
                String commodityType = goodsInfo.getCommodityType();
                String vmId = this.vmId;
                String payType = "43";
                voucherLoading.set(true);
                if (callback != null) {
                    callback.showLoading();
                }
                // Queries vouchers for channel "43", the goods total and the accepted quantity.
                // The result is cached until the next successful confirm load.
                Analytics.getVoucherService().querySceneVouchers(payType, totalPrice, commodityId, commodityType,
                        vmId, null, String.valueOf(quantity.get()), orderRequest.pageId, String.valueOf(sceneType))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.callback.bindToDestroyEvent())
                        .subscribe(entity -> {
                            voucherItems = entity.getSceneVoucherItemEntities();
                            this.callback.onShowVoucherListDialog(voucherItems);
                            voucherLoading.set(false);
                            if (callback != null) {
                                callback.hideLoading();
                            }
                        }, new ErrorConsumer((code, msg) -> {
                                    voucherLoading.set(false);
                                    this.callback.showToast(msg);
                                    if (callback != null) {
                                        callback.hideLoading();
                                    }
                                }
                        ));
            }
        }
    }

    @Override
    public void removeVoucherItem(LoadCallback callback) {
        // Runs only when the goods have a price. With no voucher and no pay type chosen, the bill
        // is recomputed locally from goodsInfo; otherwise a full reload lets the server reprice
        // the order.
        if (goodsInfo != null && !TextUtils.isEmpty(goodsInfo.getPrice())) {
            if (!this.callback.isVoucherSelected() && TextUtils.isEmpty(selectedPayTypeId)) {
                if (callback != null) {
                    callback.hideLoading();
                }
                refreshBillInfo();
                this.callback.onSetModifyPriceEnable(true);
            } else {
                if (callback != null) {
                    callback.showLoading();
                }
                showVoucherDetail(callback);
            }
        }
    }

    @Override
    public void showVoucherItem(SceneVoucherItemEntity item, boolean isChecked, LoadCallback callback) {
        // Checking a card other than the server's current selection sends its cardNo and reprices.
        // Checking the same card does nothing. Unchecking sends "0" unless the current selection's
        // cardId is already "0". Both compare against the selection in the last reply.
        if (isChecked) {
            if (voucherInfo == null || voucherInfo.getSelectVoucher() == null ||
                    !voucherInfo.getSelectVoucher().getCardId().equals(item.getCardId())) {
                orderRequest.cardNo = item.getCardNo();
                removeVoucherItem(callback);
            }
        } else {
            if (voucherInfo != null && voucherInfo.getSelectVoucher() != null
                    && !voucherInfo.getSelectVoucher().getCardId().equals("0")) {
                orderRequest.cardNo = "0";
                removeVoucherItem(callback);
            }
        }
    }

    @Override
    public void showMessage(String id) {
        // Unlike setPayTypeId, this dereferences orderRequest without a check, so it must follow
        // the first load; it does not reload.
        selectedPayTypeId = id;
        orderRequest.bankBdId = id;
    }

    @Override
    public void setLoading(boolean isFromDialog) {
        if (isFromDialog) {
            Analytics.getTracker().trackEvent(this.callback.getAFPageName(), "event_click_checkout_shippingtime", this.callback.getViewInfo());
        }

        // Delivery dates cannot change once a cashier order exists, and the picker opens only when
        // there are dates. Its result writes selectedDateIndex directly, with no reload.
        if (!TextUtils.isEmpty(cashierOrderId)) {
            ToastUtils.show(R.string.orders_setup_cannot_modify_receipt_date);
            return;
        }
        if (deliveryTimes != null && deliveryTimes.size() > 0) {
            //收货时间
            this.callback.onShowPickDateDialog(deliveryTimes, timeStatement, selectedDateIndex, index -> selectedDateIndex = index);
            Analytics.getTracker().trackPageView("page_order_details_date", this.callback.getViewInfo());
        }
    }

    @Override
    public void setItemSelected(boolean isAdd, LoadCallback callback) {
        Analytics.getTracker().trackEvent(this.callback.getAFPageName(), "event_click_checkout_amount", this.callback.getViewInfo());

        if (!TextUtils.isEmpty(cashierOrderId)) {
            ToastUtils.show(R.string.orders_setup_cannot_modify_sku_num);
            return;
        }

        if (!isAdd && quantity.get() - 1 <= 0) {
            String minNumTips = mContext.getString(R.string.orders_product_num_minimum_tips);
            this.callback.showToast(minNumTips);
            return;
        }
        if (callback != null) {
            callback.showLoading();
        }
        orderRequest.quantity = isAdd ? quantity.get() + 1 : quantity.get() - 1;
        orderRequest.cardNo = null;
        showVoucherDetail(callback);
    }

    @Override
    public void setButtonsEnabled(boolean isFromDialog, boolean isFromPayNow) {
        if (isFromDialog) {
            Analytics.getTracker().trackEvent(this.callback.getAFPageName(), "event_click_checkout_address", this.callback.getViewInfo());
        }
        // Opens the address list for a result on the activity. sourceType "13" with a commodity id
        // also passes the current address id and the fromPayNow flag.
        if (!TextUtils.isEmpty(sourceType) && sourceType.equals("13") && !TextUtils.isEmpty(commodityId)) {
            ARouter.getInstance().build("/orders/receiptInfoList")
                    .withString("selectedAddressInfoID", myAddressId)
                    .withBoolean("canNotDeleteAddress", false)
                    .withString("groupId", commodityId)
                    .withBoolean("fromPayNow", isFromPayNow)
                    .withBoolean("isCanSelect", true)
                    .withInt("fromType", 3)
                    .navigation((Activity) mContext, VMPayOrderConfirmActivity.REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO);
        } else {
            ARouter.getInstance().build("/orders/receiptInfoList")
                    .withBoolean("canNotDeleteAddress", false)
                    .withString("groupId", commodityId)
                    .withBoolean("isCanSelect", true)
                    .withInt("fromType", 3)
                    .navigation((Activity) mContext, VMPayOrderConfirmActivity.REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO);
        }
    }

    @Override
    public String getPayTypeId() {
        return selectedPayTypeId;
    }

    /**
     * The chosen pay type goes into the next confirm-info request, which prices the order for it.
     */
    @Override
    public void setPayTypeId(String payTypeId) {
        selectedPayTypeId = payTypeId;
        // The null check lets a pay type be chosen before the first load; it is then sent once the
        // request is built.
        if (orderRequest != null) {
            orderRequest.bankBdId = payTypeId;
        }
    }

    @Override
    public void refreshConfirmInfo(LoadCallback callback) {
        showVoucherDetail(callback);
    }

    @Override
    public String getVoucherId() {
        return selectedPayTypeId;
    }

    @Override
    public String getSceneCode() {
        return payAmount;
    }


    @Override
    public void showPaymentResult(String myAddressId, String addressId, String address, String subAddress, String receiverName, String phone, boolean isDefaultAddress, String addressTagId, String addressTagName) {
        orderRequest.myAddressId = myAddressId;
        this.myAddressId = myAddressId;
        this.addressId = addressId;
        this.address = address;
        this.subAddress = subAddress;
        this.receiverName = receiverName;
        this.phone = phone;
        this.isDefaultAddress = isDefaultAddress;
        this.addressTagId = addressTagId;
        this.addressTagName = addressTagName;
        refreshReceiptInfo();
    }


}
