/*
 * Drives the bill payment confirmation screen for one biller product. onCreateView reads the
 * product from the intent, fills in the activity's views, sets the amount limits on the price
 * input and starts the scene voucher load. The MoneyEditText range callbacks keep the amount field
 * in step with what the user types. onClick checks that amount against fixed bounds and then calls
 * pay, which submits the bill and opens the cashier. EventBus registration starts in onCreateView
 * and ends in onDestroyView, and a FinishEvent arriving in between closes the activity.
 */
package asia.bluepay.client.business.module.billpayment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentDataKeyValueAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentProductEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentDataKeyValue;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;
import asia.bluepay.wallet.service.cashier.ICashierService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.FinishEvent;
import unnamed.GsonHelper;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.PayResultCallback3;
import unnamed.ResourceUtil;
import unnamed.Schedulers;
import unnamed.UserConfig;
import unnamed.WalletPayeeObserver;
import unnamed.WalletUtils;

public class BillPaymentPayeeActivityPresenter extends BeamBasePresenter
        implements View.OnClickListener, MoneyEditText.LegalListener {
    /**
     * Holds the key/value rows shown for the bill; created in onCreateView and filled only when
     * the product has show data.
     */
    public BillpaymentDataKeyValueAdapter dataAdapter;
    /**
     * Null until onCreateView finds a product; every later step returns early or does nothing
     * while it stays null.
     */
    public BillPaymentProductEntity.BillPaymentProductData productData;
    public String barcode = "";
    /**
     * Last amount reported by the MoneyEditText callbacks; "0" until the user types, and reset to
     * "0" when the input is emptied.
     */
    public String amount = "0";
    /**
     * Stays 0 unless limitMax is non-empty; an unparseable limitMax gives Float.MAX_VALUE, and
     * onClick reads both 0 and MAX_VALUE as a 49000 cap.
     */
    public float maxLimit;
    /**
     * Stays 0 unless limitMin parses; onClick raises any value below 10 to 10.
     */
    public float minLimit;
    /**
     * Time in milliseconds of the last accepted pay tap, used by onClick to drop repeat taps
     * within 2 seconds.
     */
    public long lastPayClickTime = 0;


    @Override
    public void onCreateView(@NonNull Object iView) {
        // Every later cast of view to BillPaymentPayeeActivity relies on this presenter being
        // attached to that activity.
        view = (BillPaymentPayeeActivity) iView;

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((BillPaymentPayeeActivity) view).payeeScrollView.setVisibility(View.GONE);
        dataAdapter = new BillpaymentDataKeyValueAdapter((Context) view);
        ((BillPaymentPayeeActivity) view).billDataList.setAdapter(dataAdapter);

        // The parcelable "payee" extra is tried first; the JSON extra and its own barcode key are
        // read only when it is absent.
        productData = ((BillPaymentPayeeActivity) view).getIntent().getParcelableExtra("payee");
        barcode = ((BillPaymentPayeeActivity) view).getIntent().getStringExtra("barcode");
        if (productData == null) {
            // A parse failure is only printed, which leaves productData null and the screen
            // hidden.
            try {
                String data = ((BillPaymentPayeeActivity) view).getIntent().getStringExtra("billpayment_json_data");
                productData = GsonHelper.getGson().fromJson(data, BillPaymentProductEntity.BillPaymentProductData.class);
                barcode = ((BillPaymentPayeeActivity) view).getIntent().getStringExtra("billpayment_barcode");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BillPaymentProductEntity.BillPaymentProductData product = productData;
        if (product != null) {
            ((BillPaymentPayeeActivity) view).payeeScrollView.setVisibility(View.VISIBLE);
            Glide.with(AppContextHolder.getAppContext().getApplicationContext())
                    .load(product.productIcon)
                    .placeholder(R.drawable.user_default_icon)
                    .dontAnimate()
                    .into(((BillPaymentPayeeActivity) view).payeeIcon);
            ((BillPaymentPayeeActivity) view).payeeName.setText(product.productName);

            // A partial value of "2" marks a fixed-price bill: the price is shown and the amount
            // input is hidden. Any other value shows the input and enables the pay button.
            if ("2".equals(product.partial)) {
                ((BillPaymentPayeeActivity) view).payeeAmount.setText(String.format(((BillPaymentPayeeActivity) view).getString(R.string.currency_amount), WalletUtils.formatNumberWithDecimals(product.price, false, true)));
                ((BillPaymentPayeeActivity) view).inputPriceLayout.setVisibility(View.GONE);
            } else {
                ((BillPaymentPayeeActivity) view).payButton.setEnabled(true);
                ((BillPaymentPayeeActivity) view).payeeAmount.setVisibility(View.GONE);
                ((BillPaymentPayeeActivity) view).inputPriceLayout.setVisibility(View.VISIBLE);
                if ("3".equals(product.partial)) {

                } else if ("1".equals(product.partial)) {
                }

                // Limits reach the input only when the product sends them. For example, limitMax
                // "5000" gives maxLimit 5000, and limitMax "abc" gives Float.MAX_VALUE.
                if (!TextUtils.isEmpty(product.limitMax)) {
                    try {
                        maxLimit = Float.parseFloat(product.limitMax);
                    } catch (NumberFormatException e) {
                        // default : no limit
                        maxLimit = Float.MAX_VALUE;
                    }
                    ((BillPaymentPayeeActivity) view).priceInput.setMaxValue(maxLimit);
                }
                if (!TextUtils.isEmpty(product.limitMin)) {
                    try {
                        minLimit = Float.parseFloat(product.limitMin);
                    } catch (NumberFormatException e) {
                        // default : no limit
                        minLimit = 0;
                    }
                    ((BillPaymentPayeeActivity) view).priceInput.setMinValue(minLimit);
                }
            }
            // The adapter rows are replaced only for a non-empty list; otherwise the adapter keeps
            // its initial content.
            if (product.getShowDataArray() != null && product.getShowDataArray().size() > 0) {
                if (dataAdapter != null) {
                    List<BillpaymentDataKeyValue> showDataArray = product.getShowDataArray();
                    if (showDataArray != null) {
                        dataAdapter.keyValues = showDataArray;
                        dataAdapter.notifyDataSetChanged();
                    }
                }
            }
            // showFooter "0" picks the alternate tip text, and loadSceneVouchers returns early for
            // the same value.
            if (product.showFooter != null && product.showFooter.equals("0")) {
                ((BillPaymentPayeeActivity) view).paymentTips.setText(R.string.billpayment_pay_pea_info);
            } else {
                ((BillPaymentPayeeActivity) view).paymentTips.setText(R.string.billpayment_pay_info);
            }
            // showSave "0" shows the save option already ticked. pay sends isSave "1" when it is
            // ticked and "2" otherwise.
            if (!TextUtils.isEmpty(product.showSave) && "0".equals(product.showSave)) {
                ((BillPaymentPayeeActivity) view).saveBillsLayout.setVisibility(View.VISIBLE);
                ((BillPaymentPayeeActivity) view).saveBillsCheckBox.setChecked(true);
            } else {
                ((BillPaymentPayeeActivity) view).saveBillsLayout.setVisibility(View.GONE);
                ((BillPaymentPayeeActivity) view).saveBillsCheckBox.setChecked(false);
            }
        }
        // Runs whether or not a product was found; it returns at once when productData is null.
        loadSceneVouchers();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView so that FinishEvent is not delivered after
        // the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onEmpty(float min, float max) {
        // A value of "0" makes onClick show the no-input dialog instead of paying.
        amount = "0";
        ((BillPaymentPayeeActivity) view).payButton.setEnabled(true);
        ((BillPaymentPayeeActivity) view).inputClearIcon.setVisibility(View.GONE);
    }
    @Override
    public void onInRange(float value, float min, float max) {
        // Only the in-range case takes the input's plain text; the out-of-range callbacks store
        // the float itself.
        amount = ((BillPaymentPayeeActivity) view).priceInput.plainAmount();
        ((BillPaymentPayeeActivity) view).payButton.setEnabled(true);
        ((BillPaymentPayeeActivity) view).inputClearIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBelowMin(float value, float min) {
        // String.valueOf on a float yields text such as "5.0". The pay button stays enabled so
        // that onClick's own bounds check can show the minimum dialog.
        amount = String.valueOf(value);
        ((BillPaymentPayeeActivity) view).payButton.setEnabled(true);
        ((BillPaymentPayeeActivity) view).inputClearIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAboveMax(float value, float max) {
        // As with the minimum, the value is kept and the button left enabled; onClick rejects it
        // with the maximum dialog.
        amount = String.valueOf(value);
        ((BillPaymentPayeeActivity) view).payButton.setEnabled(true);
        ((BillPaymentPayeeActivity) view).inputClearIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the amount field, and both callers pass a comma-free string. The bill
     * submission and the cashier call start one after the other, and the cashier call does not
     * wait for the submission's result.
     */
    public final void pay(String amount) {
        if (productData != null) {
            String isSave = ((BillPaymentPayeeActivity) view).saveBillsCheckBox.isChecked() ? "1" : "2";
            // The submission runs in the background and is delivered on the main thread. It is
            // tied to the activity's lifecycle, so its result is dropped once the activity is
            // destroyed.
            WalletUtils.submitBillPayment(productData.productId, isSave, "", "", "")
                    .subscribeOn(Schedulers.background)
                    .observeOn(MainThreadScheduler.get())
                    .compose(((BillPaymentPayeeActivity) view).bindToLifecycle())
                    .subscribe(new WalletPayeeObserver(this, null));
        }
        BillPaymentProductEntity.BillPaymentProductData product = productData;
        if (product != null) {
            // The product discount is applied first; the selected scene voucher then adjusts that
            // discounted price.
            String discountPrice = CommonUtils.calculateDiscount(amount, product.discount);
            discountPrice = WalletUtils.computeSceneVoucherPrice(((BillPaymentPayeeActivity) view).voucherSelectBar, amount, discountPrice);
            final String mobile = UserConfig.getInstance().getMsisdn();
            ICashierService.PayRequest request = new ICashierService.PayRequest();
            request.context = (Context) view;
            request.payment_channel = product.paymentChannel;
            request.tradeName = product.productName;
            request.discount_price = discountPrice;
            request.id = product.productId;
            request.msisdn = mobile;
            request.product_price = amount;
            // The barcode travels as ref1 and the selected voucher's card number as ref2.
            request.ref1 = barcode;
            request.ref2 = ((BillPaymentPayeeActivity) view).voucherSelectBar.getSelectedVoucherCardNo();
            request.mPayTypeDesc = ((BillPaymentPayeeActivity) view).voucherSelectBar.getSelectSceneVoucherDesc();
            // The cashier is opened from the activity with a region code of "TH"; its result goes
            // to PayResultCallback3 bound to this presenter.
            Analytics.getCashierService().payWithCallback("TH", (Activity) view, request, new PayResultCallback3(this));
        }
    }
    /**
     * 加载代金券
     */
    public final void loadSceneVouchers(){
        if (productData == null)
            return;

        if (productData.showFooter != null && productData.showFooter.equals("0")) { //showFooter == 0 不显示代金券
            return;
        }

        // Only a fixed-price bill sends its price with the voucher query; other bills send an
        // empty string because no amount is known yet.
        String productPrice = "";
        if ("2".equals(productData.partial)){
            productPrice = productData.price;
        }
        ResourceUtil.getSceneVoucherList(productData.paymentChannel,productPrice)
                .subscribeOn(Schedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(((BillPaymentPayeeActivity) view).bindToLifecycle())
                .subscribe(new DialogObserver(null){
                    @Override
                    public void onData(Object result){
                        // The bar is shown only for a non-empty voucher list; every other outcome,
                        // including failure and no data, hides it.
                        SceneVoucherEntity sceneVoucherEntity = (SceneVoucherEntity) result;
                        ((BillPaymentPayeeActivity) view).hideNoNetView();
                        if (sceneVoucherEntity != null) {
                            ArrayList<SceneVoucherItemEntity> sceneVoucherItemList = sceneVoucherEntity.getSceneVoucherItemEntities();
                            if (!AppHelper.isEmptyCollection(sceneVoucherItemList)) {
                                ((BillPaymentPayeeActivity) view).voucherSelectBar.setVisibility(View.VISIBLE);
                                ((BillPaymentPayeeActivity) view).voucherSelectBar.setData(sceneVoucherItemList);
                                return;
                            }
                        }
                        ((BillPaymentPayeeActivity) view).voucherSelectBar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFail(String code, String message) {
                        ((BillPaymentPayeeActivity) view).hideNoNetView();
                        ((BillPaymentPayeeActivity) view).voucherSelectBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNoData(BlueNoDataException noDataException){
                        ((BillPaymentPayeeActivity) view).hideNoNetView();
                        ((BillPaymentPayeeActivity) view).voucherSelectBar.setVisibility(View.GONE);
                    }

                    // With no network the bar is hidden and a retry view is shown; tapping it
                    // calls loadSceneVouchers again.
                    @Override
                    public void onNoNet(BlueNoNetException noNetException){
                        ((BillPaymentPayeeActivity) view).voucherSelectBar.setVisibility(View.GONE);
                        ((BillPaymentPayeeActivity) view).showNoNetView(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadSceneVouchers();
                            }
                        });
                    }
                });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_billpayment_payee_pay) {
                if (productData == null)
                    return;
                // Only accepted taps move lastPayClickTime forward. For example, taps at 1000 and
                // 2500 ms are 1500 ms apart, so the second one is dropped, and the window keeps
                // counting from 1000.
                long clickTime = Calendar.getInstance().getTimeInMillis();
                if (clickTime - lastPayClickTime > 2000){
                    lastPayClickTime = clickTime;
                }else {
                    return;
                }
                Analytics.getStatisticsService().logEventWithArgs("page_bill_payment_sublist_payment", "view_bill_payment_sublist_payment", new String[]{productData.productId});
                Analytics.getStatisticsService().logEventWithArgs("View_Bill_Detail", "View_Bill_Detail_Pay", null);
                boolean canPay = true;
                // A fixed-price bill pays its listed price with commas removed, for example
                // "1,250.00" becomes "1250.00", and skips the bounds check.
                if ("2".equals(productData.partial)) {
                    pay(productData.price.replaceAll(",", ""));
                } else {
                    String inputAmount = amount.replaceAll(",", "");
                    if (!TextUtils.isEmpty(inputAmount)) {
                        float value = Float.valueOf(inputAmount);
                        // The bounds are 10 and 49000, narrowed by the product's limitMin and
                        // limitMax where it has them (a maxLimit of 0 means none). A bound itself
                        // passes. Each failure shows an OK-only dialog and blocks payment.
                        float min = Math.max(10.0f, minLimit);
                        // For example, maxLimit 5000 gives max 5000, while maxLimit 60000 or
                        // Float.MAX_VALUE gives 49000.
                        float max = maxLimit > 0 ? Math.min(49000.0f, maxLimit) : 49000.0f;
                        // A value of 0 comes from the onEmpty reset or from input such as "0.00",
                        // and gets the no-input message.
                        if (value == 0) {
                            canPay = false;
                            // Each dialog is built by hand from AlertParams, with only an OK
                            // button and a null listener, so it simply closes.
                            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                            params.context = (Context) view;
                            params.message = params.context.getResources().getString(R.string.bill_payment_pay_tips_no_input);
                            params.positiveText = params.context.getResources().getString(R.string.ok);
                            params.positiveListener = null;
                            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                            dialog.setCancelable(params.cancelable);
                            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                            dialog.setOnCancelListener(params.onCancelListener);
                            dialog.setOnDismissListener(params.onDismissListener);
                            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
                            if (keyListener != null) {
                                dialog.setOnKeyListener(keyListener);
                            }
                            dialog.params = params;
                            dialog.show();
                        } else if (value < min) {
                            canPay = false;
                            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                            params.context = (Context) view;
                            // The message shows the effective minimum formatted as a number, for
                            // example 10 when limitMin is absent.
                            params.message = params.context.getResources().getString(R.string.bill_payment_pay_tips_minimum, WalletUtils.formatNumberWithDecimals(String.valueOf(min), false, false));
                            params.positiveText = params.context.getResources().getString(R.string.ok);
                            params.positiveListener = null;
                            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                            dialog.setCancelable(params.cancelable);
                            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                            dialog.setOnCancelListener(params.onCancelListener);
                            dialog.setOnDismissListener(params.onDismissListener);
                            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
                            if (keyListener != null) {
                                dialog.setOnKeyListener(keyListener);
                            }
                            dialog.params = params;
                            dialog.show();
                        } else if (value > max) {
                            canPay = false;
                            ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
                            params.context = (Context) view;
                            params.message = params.context.getResources().getString(R.string.bill_payment_pay_tips_maximum, WalletUtils.formatNumberWithDecimals(String.valueOf(max), false, false));
                            params.positiveText = params.context.getResources().getString(R.string.ok);
                            params.positiveListener = null;
                            ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                            dialog.setCancelable(params.cancelable);
                            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                            dialog.setOnCancelListener(params.onCancelListener);
                            dialog.setOnDismissListener(params.onDismissListener);
                            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
                            if (keyListener != null) {
                                dialog.setOnKeyListener(keyListener);
                            }
                            dialog.params = params;
                            dialog.show();
                        }
                    } else {
                        // Empty input blocks payment with no dialog.
                        canPay = false;
                    }

                    if (canPay) {
                        // The field value is passed with commas removed.
                        pay(amount.replaceAll(",", ""));
                    }
                }
        } else if (id == R.id.iv_billpayment_payee_input_price_clear_icon) {
                ((BillPaymentPayeeActivity) view).priceInput.setText("");
        } else if (id == R.id.tv_my_billpayment_show) {
                // Both help pages sit under the same path; only the file suffix changes with the
                // language setting.
                String url = AppConfig2.BASE_URL_LUCKY;
                if (("1").equals(LanguageUtils.getCurrentLanguage())) {
                    //当登录模式为英文
                    url = url + "/en/201803/billpayment_desc_en.html";
                } else {
                    //泰语
                    url = url + "/en/201803/billpayment_desc_th.html";
                }


                // No context is passed to navigation, and the new-task flag is set on the request.
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("url_key", url)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
        }
    }

    /**
     * Closes this screen on the main thread whenever a FinishEvent is posted while the presenter
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent e) {
        ((BillPaymentPayeeActivity) view).finish();
    }
}
