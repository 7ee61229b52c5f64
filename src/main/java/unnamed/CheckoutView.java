/*
 * Contract for a checkout screen, added to the BaseView contract. Other code pushes goods, price,
 * shipping, receipt, payment-channel and voucher data into the screen and opens its dialogs
 * through the on... methods. It reads back the page name, page source, statistics, view info and
 * voucher selection through the get/is methods. An implementation must accept these calls in any
 * order, since the interface imposes none.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.entity.DeliveryConfigBean;
import asia.bluepay.wallet.orders.entity.UserPayTypeBean;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import java.util.List;

public interface CheckoutView extends BaseView {

    void finish();

    String getAFPageName();

    /**
     * Returns statistics values as a plain array; the meaning of each position is left to
     * implementations.
     */
    String[] getBusinessStatistics();

    String getPageFrom();

    String getSelectedVoucherCardNo();

    String[] getViewInfo();

    boolean isVoucherSelected();

    void onBillDataSet(String billDate, String billAmount, String billCurrency, String billUri);

    /**
     * Receives each part of the receipt address, whether the receipt may be split, and the tip and
     * refusal texts for the split case.
     */
    void onFillReceiptInfo(String receiptName, String receiptMobile, String receiptProvince, String receiptCity, String receiptDistrict,
            String receiptArea, boolean canReceiptSplit, String receiptSplitTip, String receiptSplitNotAllowMsg);

    void onPageNameInit(String pageName);

    void onRefreshPayTypeView();

    void onSetModifyPriceEnable(boolean enabled);

    void onShoppingAddressLayoutShow(boolean isShow);

    void onShowAddressInvalid();

    void onShowAlertDialog(String text, OnConfirmListener listener);

    void onShowErrorDialog(String bpCode, String errMsg);

    void onShowLimitTips(String limitTipsText, String promotionTipsText);

    void onShowNoDataView(String noDataMsg, View.OnClickListener onClickListener);

    void onShowNoNetView(View.OnClickListener onClickListener);

    void onShowNoShippingAddressUI(boolean isAddressInvalid, String noAddrMsg);

    void onShowNoShippingDateUI();

    /**
     * Receives the payment-channel entries to display as a list.
     */
    void onShowPaymentChannelView(List<UserPayTypeBean.DataBean> noPayText);

    /**
     * Opens a date picker over the given delivery time entries, with the current item and an index
     * passed in, and hands over the listener that receives the pick.
     */
    void onShowPickDateDialog(List<DeliveryConfigBean.DeliveryTimeBean> items, String selectedItem, int position,
                              OnDatePickedListener onDatePickedListener);

    void onShowVoucherListDialog(List<SceneVoucherItemEntity> voucherList);

    void onShowWalletBalanceLackDialog();

    boolean onToastErrorMsg(String bpCode, String errMsg);

    /**
     * Every goods, price, shipping and pay-type value arrives as a String in this single call, so
     * callers format the numbers before passing them.
     */
    void onUIDataSet(String goodsName, String goodsDesc, String goodsIcon, String goodsTotalPrice, String goodsCount,
                     String goodsStock, String shippingFee, String shippingCode, String shippingDesc, String modifyPrice,
                     String bpCode, String goodsPrice, String oriTotalPrice, String payTypeView, String noShippingDate);

    /**
     * Receives the address entry together with its nearby-address entry and the text to show
     * alongside them.
     */
    void onVMNearByInfo(DeliveryConfigBean.AddressInfoBean addressInfoBean,
                        DeliveryConfigBean.VMNearbyAddressInfoBean vmNearbyAddressInfoBean, String nearby_text);

    /**
     * The int and the voucher entity are passed together to set up the voucher display.
     */
    void onVoucherInit(int voucher, SceneVoucherItemEntity itemEntity);
}
