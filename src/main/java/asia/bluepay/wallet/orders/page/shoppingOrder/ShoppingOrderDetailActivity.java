/*
 * Shows one shopping order. It binds the detail layout, reads the order id that ARouter injects
 * from the launching intent, and passes it to the presenter; the ShoppingOrderView callbacks then
 * render the results. onShowViewContent fills the recipient, product, price and status sections
 * and rebuilds the bottom action buttons from the order status string. Every presenter call goes
 * through a cast of the presenter field to ShoppingOrderDetailView. Back handling, address-picker
 * results, a customer service dialog and a cached pickup barcode dialog are handled here as well.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.orders.entity.ShoppingOrderDetailResp;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BarCodeDialog;
import unnamed.BuyClickListener;
import unnamed.CallServiceClickListener;
import unnamed.CancelOrderClickListener2;
import unnamed.ColorRes6;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.ShoppingOrderDetailView;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.MainThreadScheduler;
import unnamed.MoreItemBusiness;
import unnamed.Observable2;
import unnamed.OrderAddressEditListener;
import unnamed.OrderConfirmListener2;
import unnamed.OrderDetailPresenter;
import unnamed.OrderDetailRefundCallback;
import unnamed.OrderReissueListener;
import unnamed.PickupCodeListener;
import unnamed.SchedulerProvider;
import unnamed.ShoppingOrderServiceClickListener;
import unnamed.ShoppingOrderView;
import unnamed.StringResources2;
import unnamed.StringUtils;
import unnamed.StyleRes5;
import unnamed.ThrowingFunction;
import unnamed.ToastUtils;
import unnamed.WhatsappContactClickListener;

/**
 * 购物订单详情
 */
@Route(path = "/orders/orderDetail")
public class ShoppingOrderDetailActivity extends BaseMvpActivity implements ShoppingOrderView {
    /**
     * Page name returned by getAFPageName and passed as the page argument of the order-id copy
     * analytics event.
     */
    public static final String AF_PAGE_NAME = "page_view_order_details";

    /**
     * Empty until initView calls ARouter inject, which copies the "orderID" intent extra here;
     * onActivityResult ignores results while it is null or empty.
     */
    @Autowired(name = "orderID")
    public String orderId;
    public LinearLayout groupBuyContainer;
    public View groupBuySeparator;
    public TextView userName;
    public TextView userPhone;
    public TextView userLocation;
    public TextView receiptTime;
    public ImageView receiptTimeIcon;
    public ImageView skuImage;
    public TextView skuDescription;
    public TextView skuPriceCurrency;
    public TextView productNum;
    public TextView goodsPrice;
    public TextView goodsDiscount;
    public TextView goodsFreight;
    public TextView goodsTotalPrice;
    public TextView billOrderId;
    public TextView billOrderTime;
    public RelativeLayout productInfoContainer;
    public ImageView payDetailTypeIcon;
    public LinearLayout waitPaymentContainer;
    public TextView moneyForPay;
    public TextView statusCurrency;
    public TextView orderStatusText;
    public TextView statusTips;
    public TextView showIdCopy;
    public WrapOneLineLayout bottomButtonContainer;
    public TextView resendTag;
    public TextView waitPaymentPreEn;
    public TextView spuText;
    /**
     * Pickup code saved from the last bean passed to onShowViewContent; each call overwrites it,
     * with null or empty values included.
     */
    public String takeDeliveryCode;
    /**
     * Barcode dialog built by onShowQRBarView's data callback and reshown by later calls while it
     * is not already showing.
     */
    public BarCodeDialog qrDialog;
    /**
     * Barcode image drawn once and then reused; later onShowQRBarView calls do not redraw it, even
     * with a different code value.
     */
    public Bitmap qrBitmap;

    /**
     * Each call site casts the returned object to ShoppingOrderDetailView, so it has to implement
     * that interface or those calls throw ClassCastException.
     */
    @Override
    public DataCallback createPresenter() {
        return new OrderDetailPresenter(this);
    }

    public static void startShoppingDetail(String orderID) {
        ARouter.getInstance()
                .build("/orders/orderDetail")
                .withString("orderID", orderID)
                .navigation();
    }

    /**
     * Same route, with an extra "pageFrom" string added to the intent.
     */
    public static void startShoppingDetail(String orderID, String pageFrom) {
        ARouter.getInstance()
                .build("/orders/orderDetail")
                .withString("orderID", orderID)
                .withString("pageFrom", pageFrom)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes8.orders_layout_order_detail;
    }

    /**
     * Delegates entirely to the presenter.
     */
    @Override
    public String[] getViewInfo() {
        return ((ShoppingOrderDetailView) presenter).getViewInfo();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Binds every view before anything can render into them, then hides the content, injects the
     * route arguments and only then passes the order id to the presenter.
     */
    @Override
    public void initView() {
        setStatusBarColorResId(ColorRes6.common_status_bar_blue_color);
        getActionBarView().setStyle(0);
        // The action bar back arrow only calls the presenter's hideProgress; it does not finish
        // the activity here.
        getActionBarView().setBackListener(v -> ((ShoppingOrderDetailView) presenter).hideProgress());
        setActionBarTitleRes(StringResources2.orders_detail_title);

        //显示订单完整id
        showIdCopy = (TextView) findViewById(IdRes6.tv_orders_show_id_copy);
        //重发标签
        resendTag = (TextView) findViewById(IdRes6.tv_tag_resend);
        // Its popupWindow is checked by onBackPressed, and onShowViewContent fills it with buttons
        // through setItems.
        bottomButtonContainer = (WrapOneLineLayout) findViewById(IdRes6.ll_bottom_button_container);
        spuText = (TextView) findViewById(IdRes6.tv_spu_text);
        //拼团入口
        groupBuyContainer = (LinearLayout) findViewById(IdRes6.ll_group_buy_container);
        groupBuySeparator = findViewById(IdRes6.view_group_buy_seperator);
        payDetailTypeIcon = (ImageView) findViewById(IdRes6.iv_pay_detail_type);
        //待支付容器
        waitPaymentContainer = (LinearLayout) findViewById(IdRes6.ll_order_status_wait_for_payment);
        moneyForPay = (TextView) findViewById(IdRes6.tv_orders_status_money_for_pay);
        statusCurrency = (TextView) findViewById(IdRes6.tv_order_status_currency);
        orderStatusText = (TextView) findViewById(IdRes6.tv_order_status);
        statusTips = (TextView) findViewById(IdRes6.tv_order_status_tips);

        userName = (TextView) findViewById(IdRes6.tv_user_name);
        userPhone = (TextView) findViewById(IdRes6.tv_user_phone);
        userLocation = (TextView) findViewById(IdRes6.tv_user_location);
        receiptTime = (TextView) findViewById(IdRes6.tv_receipt_time);
        receiptTimeIcon = (ImageView) findViewById(IdRes6.iv_receipt_time_icon);

        skuImage = (ImageView) findViewById(IdRes6.iv_sku);
        skuDescription = (TextView) findViewById(IdRes6.tv_sku_description);
        skuPriceCurrency = (TextView) findViewById(IdRes6.tv_sku_now_price_currency);
        productNum = (TextView) findViewById(IdRes6.tv_product_num);
        goodsPrice = (TextView) findViewById(IdRes6.tv_goods_price);
        goodsDiscount = (TextView) findViewById(IdRes6.tv_goods_discount);
        goodsFreight = (TextView) findViewById(IdRes6.tv_goods_freight);
        goodsTotalPrice = (TextView) findViewById(IdRes6.tv_goods_price_totally);

        billOrderId = (TextView) findViewById(IdRes6.tv_order_bill_order_id);
        billOrderTime = (TextView) findViewById(IdRes6.tv_order_bill_order_time);
        productInfoContainer = (RelativeLayout) findViewById(IdRes6.rl_product_info_container);
        waitPaymentPreEn = (TextView) findViewById(IdRes6.tv_order_status_wait_for_payment_pre_en);

        // Content starts hidden, before any order data has been loaded.
        setUIVisibility(false);
        // Injection has to come before the next line; otherwise showMessage would receive a null
        // order id.
        ARouter.getInstance().inject(this);
        ((ShoppingOrderDetailView) presenter).showMessage(orderId);
    }

    /**
     * Only RESULT_OK with request code 4372 does anything. Every other result, and any result
     * arriving while orderId is empty, is dropped after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Request 4372 with RESULT_OK is treated as an address pick. For this request code
            // data must be non-null, since getSerializableExtra is called on it directly.
            if (requestCode == 4372) {
                //选择了地址
                ShoppingReceiptInfoListResp.ReceiptInfoBean picked = (ShoppingReceiptInfoListResp.ReceiptInfoBean) data.getSerializableExtra("resultAddressData");
                // An extra without a picked address gives a null addressId, which is still
                // forwarded to the presenter.
                String addressId = picked == null ? null : picked.getMyAddressId();
                ((ShoppingOrderDetailView) presenter).showDialog(orderId, addressId);
            }
        }
    }

    /**
     * If the bottom bar's overflow popup is open, back closes only the popup and the page stays;
     * otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        boolean morePopupShowing = (bottomButtonContainer.popupWindow != null) && bottomButtonContainer.popupWindow.isShowing();
        if (morePopupShowing) {
            if (bottomButtonContainer.popupWindow != null) {
                bottomButtonContainer.popupWindow.dismiss();
            }
        } else {
            finish();
        }
    }

    /**
     * While the presenter reports progress showing, the back key opens the order list with this
     * order id under "ItemOrderId" and returns true to consume the key. With no progress, or for
     * any other key, the event goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (((ShoppingOrderDetailView) presenter).isProgressShowing()) {
                    ARouter.getInstance()
                            .build("/orders/orderList")
                            .withString("ItemOrderId", orderId)
                            .navigation(this);
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards the tag of a confirmed dialog to the presenter's showError; a null or empty tag is
     * ignored.
     */
    public void onDialogConfirmed(String dialogTag, DialogInterface dialog, int which) {
        if (!TextUtils.isEmpty(dialogTag)) {
            ((ShoppingOrderDetailView) presenter).showError(dialogTag);
        }
    }

    /**
     * Renders the remaining seconds as minutes and seconds in the timeout tip. Example: 125 gives
     * minutes 2 and seconds 5; both are below 10, so each goes through StringUtils.prefixWith with
     * "0" before being joined with a colon. Minutes are not capped at 59, so 3725 seconds shows 62
     * minutes and 5 seconds.
     */
    @Override
    public void onRefreshWaitPaymentCountDownTime(int second) {
        int minutes = second / 60;
        int seconds = second % 60;
        statusTips.setText(String.format(getString(StringResources2.orders_detail_time_out_tips),
                (minutes < 10 ? StringUtils.prefixWith("0", minutes) : minutes)
                        + ":" + (seconds < 10 ? StringUtils.prefixWith("0", seconds) : seconds)
        ));
    }

    @Override
    public void onShowGroupBuyContainer(boolean show) {
        if (show) {
            groupBuyContainer.setVisibility(View.VISIBLE);
            groupBuySeparator.setVisibility(View.VISIBLE);
        } else {
            groupBuyContainer.setVisibility(View.GONE);
            groupBuySeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a whole order: the re-created flag, recipient, product, prices, status header,
     * bottom buttons and the copy-id control. Each call sets new click listeners and a new button
     * list, so the lambdas act on the bean from the latest call.
     */
    @Override
    public void onShowViewContent(final ShoppingOrderDetailResp.DataBean dataBean) {
        if (dataBean == null) return;
        // For a re-created order (flag 1) the resend tag replaces the unit price and every price
        // breakdown row is hidden.
        if ((1 == dataBean.getIsReCreateOrder())) {
            resendTag.setVisibility(View.VISIBLE);
            skuPriceCurrency.setVisibility(View.GONE);
            findViewById(IdRes6.ll_goods_price_divider).setVisibility(View.GONE);
            findViewById(IdRes6.ll_goods_price).setVisibility(View.GONE);
            findViewById(IdRes6.ll_goods_discount).setVisibility(View.GONE);
            findViewById(IdRes6.ll_goods_freight).setVisibility(View.GONE);
            findViewById(IdRes6.ll_goods_price_totally).setVisibility(View.GONE);
        } else {
            resendTag.setVisibility(View.GONE);
            skuPriceCurrency.setVisibility(View.VISIBLE);
        }
        takeDeliveryCode = dataBean.getTakeDeliveryCode();
        // Properties text is shown only when non-empty, and the view is hidden otherwise so no
        // earlier text stays visible.
        if (!TextUtils.isEmpty(dataBean.getProperties())) {
            spuText.setVisibility(View.VISIBLE);
            spuText.setText(dataBean.getProperties());
        } else spuText.setVisibility(View.GONE);
        userName.setText(dataBean.getUserName());
        userPhone.setText(dataBean.getUserPhone());
        userLocation.setText(dataBean.getPlantName() + " " + dataBean.getPlantAddress());
        // The delivery time and its icon are shown and hidden together.
        if (!TextUtils.isEmpty(dataBean.getDeliveryTime())) {
            receiptTime.setText(dataBean.getDeliveryTime());
            receiptTime.setVisibility(View.VISIBLE);
            receiptTimeIcon.setVisibility(View.VISIBLE);
        } else {
            receiptTime.setVisibility(View.GONE);
            receiptTimeIcon.setVisibility(View.GONE);
        }
        AppHelper.loadImageWithTransforms(this, skuImage, dataBean.getGoodsPic(), null, null);
        skuDescription.setText(dataBean.getGoodsName());
        productNum.setText(String.format(getString(StringResources2.orders_list_product_num), dataBean.getGoodsNum()));

        // The currency name is read once and reused for all five price lines. Each amount goes
        // through CommonUtils.formatAmount and is placed into its format resource; the discount
        // and freight lines use their own resources.
        String currencyName = CommonUtils.getCurrencyName(getApplicationContext());
        skuPriceCurrency.setText(String.format(getString(StringResources2.orders_price_currency_with_price), currencyName, CommonUtils.formatAmount(dataBean.getGoodsPrice())));
        goodsPrice.setText(String.format(getString(StringResources2.orders_price_currency_with_price), currencyName, CommonUtils.formatAmount(dataBean.getGoodsPriceTotal())));
        goodsDiscount.setText(String.format(getString(StringResources2.orders_price_off_currency_with_price), currencyName, CommonUtils.formatAmount(dataBean.getDiscountPrice())));
        goodsFreight.setText(String.format(getString(StringResources2.orders_price_add_currency_with_price), currencyName, CommonUtils.formatAmount(dataBean.getFreight())));
        goodsTotalPrice.setText(String.format(getString(StringResources2.orders_price_currency_with_price), currencyName, CommonUtils.formatAmount(dataBean.getPayPrice())));
        billOrderId.setText(dataBean.getShowOrderId());
        billOrderTime.setText(dataBean.getOrderTime());

        // Tapping the product row hands the whole bean to the presenter's showOrderDetail.
        productInfoContainer.setOnClickListener(v -> ((ShoppingOrderDetailView) presenter).showOrderDetail(dataBean));

        AppHelper.loadImageWithTransforms(this, payDetailTypeIcon, dataBean.getOrderStatusPic(), null, null);
        statusCurrency.setText(CommonUtils.getCurrencyName(getApplicationContext()));

        // getOrderStatus must be non-null here, since equals is called on it and the switch below
        // also dereferences it. Status "1" shows the payment container and hands the remaining
        // order time to the presenter. Statuses "2", "5" and "6" show the status message and show
        // the description tip only when a delivery time is present.
        if (dataBean.getOrderStatus().equals("1")) {
            waitPaymentContainer.setVisibility(View.VISIBLE);
            orderStatusText.setVisibility(View.GONE);
            waitPaymentPreEn.setVisibility(View.VISIBLE);//待支付英文描述显示
            waitPaymentPreEn.setText(dataBean.getOrderStatusMsg());

            // The pay amount uses the same formatting as the price rows but carries no currency,
            // which sits in statusCurrency.
            moneyForPay.setText(CommonUtils.formatAmount(dataBean.getPayPrice()));
            ((ShoppingOrderDetailView) presenter).showToast(dataBean.getOrderRemainTime());
        } else if (dataBean.getOrderStatus().equals("2")) {
            waitPaymentContainer.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.VISIBLE);
            orderStatusText.setText(dataBean.getOrderStatusMsg());
            if (!TextUtils.isEmpty(dataBean.getDeliveryTime())) {
                statusTips.setText(dataBean.getOrderStatusDescription());
                statusTips.setVisibility(View.VISIBLE);
            } else {
                statusTips.setVisibility(View.GONE);
            }
        } else if (dataBean.getOrderStatus().equals("5")) {
            waitPaymentContainer.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.VISIBLE);
            orderStatusText.setText(dataBean.getOrderStatusMsg());
            if (!TextUtils.isEmpty(dataBean.getDeliveryTime())) {
                statusTips.setText(dataBean.getOrderStatusDescription());
                statusTips.setVisibility(View.VISIBLE);
            } else {
                statusTips.setVisibility(View.GONE);
            }
        } else if (dataBean.getOrderStatus().equals("3")) {
            // Status "3" sets the description text but leaves the tip's visibility as the layout
            // or an earlier call left it.
            waitPaymentContainer.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.VISIBLE);
            orderStatusText.setText(dataBean.getOrderStatusMsg());
            statusTips.setText(dataBean.getOrderStatusDescription());

        } else if (dataBean.getOrderStatus().equals("6")) {
            waitPaymentContainer.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.VISIBLE);
            orderStatusText.setText(dataBean.getOrderStatusMsg());
            if (!TextUtils.isEmpty(dataBean.getDeliveryTime())) {
                statusTips.setText(dataBean.getOrderStatusDescription());
                statusTips.setVisibility(View.VISIBLE);
            } else {
                statusTips.setVisibility(View.GONE);
            }
        } else {
            // Any other status, "4" and "7" included, shows only the status message and hides the
            // tip.
            waitPaymentContainer.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.VISIBLE);
            orderStatusText.setText(dataBean.getOrderStatusMsg());
            statusTips.setVisibility(View.GONE);
        }


        //置入不同业务处理
        bottomButtonContainer.setMoreItemBusiness(new MoreItemBusiness(this, dataBean.getOrderStatus()));

        // Maps the status string to a local button set: "1" WAIT_FOR_PAY, "7" WAIT_FOR_SEND, "5"
        // WAIT_FOR_PICK, "2" WAIT_FOR_USER_RECEIPT, "4" WAIT_FOR_ORDER_COMPLETE, "3"
        // WAIT_FOR_REFUND_COMPLETE. Any other value keeps DEFAULT, which adds no buttons, so
        // setItems receives an empty list.
        String status = dataBean.getOrderStatus();
        final int DEFAULT = -1;
        final int WAIT_FOR_PAY = 0;
        final int WAIT_FOR_SEND = 1;
        final int WAIT_FOR_PICK = 2;
        final int WAIT_FOR_USER_RECEIPT = 3;
        final int WAIT_FOR_ORDER_COMPLETE = 4;
        final int WAIT_FOR_REFUND_COMPLETE = 5;
        ArrayList<WrapOneLineLayout.ItemData> items = new ArrayList<>();
        int type = DEFAULT;
        switch (status) {
            case "1":
                type = WAIT_FOR_PAY;
                break;
            case "7":
                type = WAIT_FOR_SEND;
                break;
            case "5":
                type = WAIT_FOR_PICK;
                break;
            case "2":
                type = WAIT_FOR_USER_RECEIPT;
                break;
            case "4":
                type = WAIT_FOR_ORDER_COMPLETE;
                break;
            case "3":
                type = WAIT_FOR_REFUND_COMPLETE;
                break;
        }

        String tip, businessOrderId;
        // Buttons are added in display order. The boolean in each ItemData is true only for the
        // pay button, the reissue button in the user-receipt state, and the pickup-code button
        // when that order has no re-create info.
        switch (type) {
            case WAIT_FOR_PAY:
                //立即支付
                tip = getResources().getString(StringResources2.orders_detail_bill_buy);
                BuyClickListener buyClickListener = new BuyClickListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, true, buyClickListener));
                //修改地址
                tip = getResources().getString(StringResources2.orders_list_edit_address);
                OrderAddressEditListener dialogListener = new OrderAddressEditListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, false, dialogListener));
                break;
            case WAIT_FOR_SEND:
                //修改地址
                tip = getResources().getString(StringResources2.orders_list_edit_address);
                OrderAddressEditListener dialogListener1 = new OrderAddressEditListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, false, dialogListener1));
                break;
            case WAIT_FOR_PICK:
                //联系客服
                tip = getResources().getString(StringResources2.orders_detail_bill_help);
                ShoppingOrderServiceClickListener helpClickListener = new ShoppingOrderServiceClickListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, false, helpClickListener));
                break;
            case WAIT_FOR_USER_RECEIPT:
                // Up to four buttons: reissue when re-create info exists, pickup code when the
                // bean has a code, confirm receipt when getShowConfirmButton is exactly 1, and
                // help in every case. Example: with re-create info and a pickup code, reissue gets
                // true and pickup gets false, so at most one of the two carries true.
                if (dataBean.getReCreateOrderInfo() != null) {
                    tip = getResources().getString(StringResources2.orders_detail_bill_resend_rate);
                    businessOrderId = dataBean.getReCreateOrderInfo().getOrderId();
                    OrderReissueListener orderReissueListener = new OrderReissueListener(this, businessOrderId, status);
                    items.add(new WrapOneLineLayout.ItemData(tip, true, orderReissueListener));
                }
                //自动领取提货码
                if (!TextUtils.isEmpty(dataBean.getTakeDeliveryCode())) {
                    tip = getResources().getString(StringResources2.orders_details_pick_up_code);
                    PickupCodeListener qrCodeListener = new PickupCodeListener(this, status);
                    boolean isOrderStatusWaitingUserReceipt = dataBean.getReCreateOrderInfo() == null;
                    items.add(new WrapOneLineLayout.ItemData(tip, isOrderStatusWaitingUserReceipt, qrCodeListener));
                }
                //确认收货
                int isAutoReceive = dataBean.getShowConfirmButton();
                if (isAutoReceive == 1) {
                    tip = getResources().getString(StringResources2.orders_list_sure_received);
                    OrderConfirmListener2 orderConfirmListener = new OrderConfirmListener2(this, status);
                    items.add(new WrapOneLineLayout.ItemData(tip, false, orderConfirmListener));
                }
                //帮助
                tip = getResources().getString(StringResources2.orders_detail_bill_help);
                ShoppingOrderServiceClickListener helpListener = new ShoppingOrderServiceClickListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, false, helpListener));
                break;
            case WAIT_FOR_ORDER_COMPLETE:
                if (dataBean.getReCreateOrderInfo() != null) {
                    tip = getResources().getString(StringResources2.orders_detail_bill_resend_rate);
                    businessOrderId = dataBean.getReCreateOrderInfo().getOrderId();
                    OrderReissueListener orderReissueListener = new OrderReissueListener(this, businessOrderId, status);
                    items.add(new WrapOneLineLayout.ItemData(tip, false, orderReissueListener));
                }
                //帮助
                tip = getResources().getString(StringResources2.orders_detail_bill_help);
                ShoppingOrderServiceClickListener helpListener2 = new ShoppingOrderServiceClickListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, false, helpListener2));
                break;
            case WAIT_FOR_REFUND_COMPLETE:
                // Refund needs refund info and reissue needs re-create info; help is always
                // appended, so this state shows one to three buttons.
                if (dataBean.getRefundInfo() != null) {
                    //退款
                    tip = getResources().getString(StringResources2.orders_detail_bill_refund_rate);
                    String refundId = dataBean.getRefundInfo().getRefundId();
                    OrderDetailRefundCallback orderDetailRefundCallback = new OrderDetailRefundCallback(this, refundId, status);
                    items.add(new WrapOneLineLayout.ItemData(tip, false, orderDetailRefundCallback));
                }

                if (dataBean.getReCreateOrderInfo() != null) {
                    //补发
                    tip = getResources().getString(StringResources2.orders_detail_bill_resend_rate);
                    businessOrderId = dataBean.getReCreateOrderInfo().getOrderId();
                    OrderReissueListener orderReissueListener = new OrderReissueListener(this, businessOrderId, status);
                    items.add(new WrapOneLineLayout.ItemData(tip, false, orderReissueListener));
                }

                //帮助
                tip = getResources().getString(StringResources2.orders_detail_bill_help);
                ShoppingOrderServiceClickListener helpListener3 = new ShoppingOrderServiceClickListener(this, dataBean, status);
                items.add(new WrapOneLineLayout.ItemData(tip, false, helpListener3));
                break;
            default:
                break;
        }
        bottomButtonContainer.setItems(items, true);
        // Tapping the group-buy entry calls the presenter's finishPage; onShowGroupBuyContainer
        // controls its visibility.
        groupBuyContainer.setOnClickListener(v -> ((ShoppingOrderDetailView) presenter).finishPage());

        // The copy control appears only when there is a display order id. A tap logs the analytics
        // event under this page name, copies that id to the clipboard and shows a toast.
        if (!TextUtils.isEmpty(dataBean.getShowOrderId())) {
            showIdCopy.setVisibility(View.VISIBLE);
            showIdCopy.setOnClickListener(v -> {
                //点击订单编号复制按钮埋点
                Analytics.getInstance().logEvent(getAFPageName(), "event_c_order_idcopy", new String[]{"from_page_view_order_details"});

                AppHelper.copyToClipboard(this, dataBean.getShowOrderId());
                ToastUtils.showToast(StringResources2.orders_copy_toast_tips);
            });
        } else {
            showIdCopy.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a customer service dialog for the given phone, and does nothing without a phone.
     * Without a WhatsApp number, a two-button confirm dialog offers cancel or call. With one, a
     * custom dialog offers WhatsApp, phone call and cancel areas, and each area's listener also
     * receives the dialog and the from tag.
     */
    @Override
    public void onShowCallDialog(String csPhone, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo, String from) {
        if (TextUtils.isEmpty(csPhone)) return;
        if (whatsappInfo == null || TextUtils.isEmpty(whatsappInfo.getNumber())) {
            //WhatsApp号码为空，仅弹出拨打客服电话对话框
            ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
            alertParams.context = this;
            alertParams.title = csPhone;
            alertParams.canceledOnTouchOutside = true;
            alertParams.cancelable = true;

            DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();
            alertParams.negativeText = alertParams.context.getResources().getString(StringResources2.orders_detail_bill_help_dialog_cancel);
            alertParams.negativeListener = cancelListener;

            DialogInterface.OnClickListener callPhoneListener = (dialog, which) -> {
                dialog.dismiss();
                AppHelper.dialPhone(this, csPhone);
            };
            alertParams.positiveText = alertParams.context.getResources().getString(StringResources2.orders_detail_bill_help_dialog_call);
            alertParams.positiveListener = callPhoneListener;

            // The cancelable, outside-touch, cancel, dismiss and optional key settings are copied
            // from alertParams onto the dialog, and the params object itself is attached before
            // show.
            ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
            dialog.setCancelable(alertParams.cancelable);
            dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
            dialog.setOnCancelListener(alertParams.cancelListener);
            dialog.setOnDismissListener(alertParams.dismissListener);
            if (alertParams.keyListener != null) {
                dialog.setOnKeyListener(alertParams.keyListener);
            }
            dialog.params = alertParams;

            dialog.show();
        } else if (!TextUtils.isEmpty(csPhone) && !TextUtils.isEmpty(whatsappInfo.getNumber())) {
            //两者皆存在，弹出带WhatsApp客服二选一对话框
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, StyleRes5.BaseDialog);
            final AlertDialog alertDialog;
            final View dialogView = LayoutInflater.from(this).inflate(LayoutRes8.orders_dialog_customer_service, null);

            dialogBuilder.setView(dialogView);
            alertDialog = dialogBuilder.create();
            // Unlike the phone-only dialog, this one ignores outside touches but can still be
            // cancelled with back.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(true);

            //WhatsApp
            RelativeLayout whatsAppArea = (RelativeLayout) dialogView.findViewById(IdRes6.rl_cs_whatsapp_area);
            whatsAppArea.setOnClickListener(new WhatsappContactClickListener(this, whatsappInfo, alertDialog, from));
            TextView whatsAppNumber = (TextView) dialogView.findViewById(IdRes6.tv_cs_whatsapp_number);
            whatsAppNumber.setText(whatsappInfo.getNumber());

            //电话
            RelativeLayout callArea = (RelativeLayout) dialogView.findViewById(IdRes6.rl_cs_call_area);
            callArea.setOnClickListener(new CallServiceClickListener(this, alertDialog, csPhone, from));
            TextView callNumber = (TextView) dialogView.findViewById(IdRes6.tv_cs_call_number);
            callNumber.setText(csPhone);

            //取消
            Button cancelPhoneAreaButton = (Button) dialogView.findViewById(IdRes6.btn_cs_area_cancel);
            cancelPhoneAreaButton.setOnClickListener(new CancelOrderClickListener2(this, alertDialog, from));

            //显示
            alertDialog.show();
        }
    }

    /**
     * Shows the pickup barcode. An existing dialog that is not showing is simply shown again.
     * Otherwise the bitmap size is worked out, the barcode is drawn or taken from qrBitmap, and a
     * new BarCodeDialog built from it is stored in qrDialog.
     */
    public void onShowQRBarView(String barCodeValue) {
        if (qrDialog != null && !qrDialog.isShowing()) {
            qrDialog.show();
        } else {
            Observable2.just(0)
                    .flatMap((ThrowingFunction<Integer, Observable2<int[]>>) integer -> {
                        // Width is the screen width less 32 dp and height is a fixed 86 dp, both
                        // in pixels. Example: on a 1080 px wide screen where dpToPx gives 3 px per
                        // dp, that is 1080 - 96 = 984 by 258.
                        int widthQR = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(AppContextHolder.getAppContext(), 32.0F);
                        int heightQR = DensityUtils.dpToPx(AppContextHolder.getAppContext(), 86.0F);
                        return Observable2.just(new int[]{widthQR, heightQR});
                    }).subscribeOn(MainThreadScheduler.mainThread())
                    .flatMap((ThrowingFunction<int[], Observable2<Bitmap>>) insets -> {
                        // Draws the barcode only when nothing is cached; a cached bitmap is
                        // returned as it is, whatever barCodeValue is.
                        if (qrBitmap == null) {
                            qrBitmap = AppHelper.createBarcodeWithLabel(ShoppingOrderDetailActivity.this, barCodeValue, insets[0], insets[1], false);
                            return Observable2.just(qrBitmap);
                        } else {
                            return Observable2.just(qrBitmap);
                        }
                    }).subscribeOn(SchedulerProvider.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new DialogObserver(null) {
                        @Override
                        public void onData(Object bitmap) {
                            // Runs after observeOn(mainThread). The bitmap and code value are set
                            // on the new dialog before it is stored and shown.
                            qrBitmap = (Bitmap) bitmap;
                            BarCodeDialog barCodeDialog = new BarCodeDialog(ShoppingOrderDetailActivity.this);
                            barCodeDialog.bitmap = qrBitmap;
                            barCodeDialog.codeValue = barCodeValue;
                            qrDialog = barCodeDialog;
                            qrDialog.show();
                        }
                    });

        }
    }
}
