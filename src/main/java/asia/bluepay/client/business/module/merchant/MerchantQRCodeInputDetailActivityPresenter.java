/*
 * Drives the QR-code amount-entry screen. It reads the merchant from the launching intent, fills
 * the merchant header, loads scene vouchers once, and asks for promotions again each time the
 * amount field reports a new state. The amount callbacks keep the entered value in inputAmount and
 * set the next button and clear icon. A promotion reply is used only if its amount still equals
 * inputAmount, and that reply sets the notify URL. Pressing next sends the payment with the stored
 * amount, the selected activity JSON and that URL. Picking a promotion unchecks the voucher bar,
 * and picking a voucher unchecks the promotion tip.
 */
package asia.bluepay.client.business.module.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.merchant.bean.MerchantActivityEntity;
import asia.bluepay.client.business.module.merchant.bean.MerchantActivityListEntity;
import asia.bluepay.client.business.module.merchant.bean.MerchantDataEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppHelper;
import unnamed.ApiFactory;
import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.GenderAdapter;
import unnamed.MainThreadScheduler;
import unnamed.MerchantApi;
import unnamed.MerchantCheckedListener;
import unnamed.MerchantPaymentCallback;
import unnamed.MerchantQRCodeSwitchListener;
import unnamed.Analytics;
import unnamed.GsonHelper;
import unnamed.ResourceUtil;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.VoucherListAdapter2;
import unnamed.WalletUtils;

public class MerchantQRCodeInputDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener, MoneyEditText.LegalListener, GenderAdapter.GenderSelectListener, VoucherListAdapter2.OnVoucherClickListener {
    /**
     * Set in onCreate. It stays null if neither intent extra is present or the JSON fails to
     * parse. Later methods read its fields directly.
     */
    public MerchantDataEntity merchantData;
    /**
     * The latest amount reported by the field, or "" when the field is empty. Values come from
     * String.valueOf(float), so 12.5f is stored as "12.5".
     */
    public String inputAmount;
    /**
     * Starts as "" and is replaced by each promotion reply that matches the current amount.
     */
    public String notifyUrl = "";

    @Override
    public void onCreate(@NonNull Object view, Bundle savedInstanceState) {
        MerchantQRCodeInputDetailActivity activity = (MerchantQRCodeInputDetailActivity) view;

        // A parcelable extra is tried first. If it is absent, a JSON string under "merchant_data"
        // is parsed instead, and a parse failure is only printed.
        merchantData = ((MerchantQRCodeInputDetailActivity) attachedView).getIntent().getParcelableExtra("intent_class_merchant_data");
        if (merchantData == null) {
            String data = ((MerchantQRCodeInputDetailActivity) attachedView).getIntent().getStringExtra("merchant_data");
            if (data != null) {
                try {
                    merchantData = GsonHelper.getGson().fromJson(data, MerchantDataEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onCreateView(@NonNull Object view) {
        MerchantQRCodeInputDetailActivity activity = (MerchantQRCodeInputDetailActivity) view;
        attachedView = activity;
        // These are the bounds for the amount field's range check. The result of that check
        // arrives through the onEmpty, onBelowMin, onAboveMax and onInRange callbacks below.
        activity.moneyInput.setMinValue(0.01f);
        activity.moneyInput.setMaxValue(40000.00f);
        // Starts the asynchronous voucher request before the header views are filled.
        loadSceneVouchers();
        // 显示商家信息
        Glide.with(activity.getApplicationContext())
                .load(merchantData.merchantPicUrl)
                .dontAnimate()
                .placeholder(R.drawable.merchant_ic_n)
                .into(activity.accountIcon);
        // The header shows the merchant's name and phone number from the intent data.
        activity.accountName.setText(merchantData.merchantName);
        activity.accountPhone.setText(merchantData.merchantMsisdn);

        ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setOnCheckChangedListener(new MerchantQRCodeSwitchListener(this));
        ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setOnCheckChangedListener(new MerchantCheckedListener(this));
    }

    /**
     * Requests scene vouchers for the merchant's payment channel, with an empty second argument.
     * Work runs on the computation scheduler and results come back on the main thread. The stream
     * is tied to the activity lifecycle. DialogObserver gets null here, so this load passes no
     * loading dialog.
     */
    public final void loadSceneVouchers() {
        String paymentChannel = merchantData.paymentChannel;
        ResourceUtil.getSceneVoucherList(paymentChannel, "")
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((MerchantQRCodeInputDetailActivity) attachedView).bindToLifecycle())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onData(Object data) {
                        // Every branch below calls updateCouponTipVisibility after changing the
                        // bar, so the coupon tip follows both selectors.
                        SceneVoucherEntity sceneVoucherEntity = (SceneVoucherEntity) data;
                        ((MerchantQRCodeInputDetailActivity) attachedView).hideNoNetView();
                        if (sceneVoucherEntity != null) {
                            ArrayList<SceneVoucherItemEntity> list = sceneVoucherEntity.getSceneVoucherItemEntities();
                            // The bar is shown only for a non-empty list. A null entity or an
                            // empty list falls through to the hiding code after this block.
                            if (!AppHelper.isEmptyCollection(list)) {
                                ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setVisibility(View.VISIBLE);
                                ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                                ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setData(list);
                                // This return skips the hiding code that follows.
                                return;
                            }
                        }
                        ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setVisibility(View.GONE);
                        ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                    }

                    @Override
                    public void onNoData(BlueNoDataException ex) {
                        ((MerchantQRCodeInputDetailActivity) attachedView).hideNoNetView();
                        ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setVisibility(View.GONE);
                        ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                    }

                    // The no-network view offers a retry that runs this whole load again. Every
                    // other outcome hides that view first.
                    @Override
                    public void onNoNet(BlueNoNetException ex) {
                        ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setVisibility(View.GONE);
                        ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                        ((MerchantQRCodeInputDetailActivity) attachedView).showNoNetView(v -> loadSceneVouchers());
                    }

                    @Override
                    public void onFail(String failCode, String message) {
                        ((MerchantQRCodeInputDetailActivity) attachedView).hideNoNetView();
                        ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setVisibility(View.GONE);
                        ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                        // On failure the bar is hidden and the server's message is shown in a
                        // notice dialog.
                        WalletUtils.showNoticeDialog(message);
                    }
                });
    }

    /**
     * This is the empty-field case: next is disabled, the error tip and clear icon are hidden, and
     * inputAmount becomes "". Promotions are still requested, with an empty price.
     */
    @Override
    public void onEmpty(float min, float max) {
        ((MerchantQRCodeInputDetailActivity) attachedView).disableNextButton();
        ((MerchantQRCodeInputDetailActivity) attachedView).wrongInputTip.setVisibility(View.INVISIBLE);
        inputAmount = "";
        ((MerchantQRCodeInputDetailActivity) attachedView).clearMoneyIcon.setVisibility(View.INVISIBLE);
        loadPromotions(inputAmount);
    }

    /**
     * Next is disabled for an amount below the minimum. The wrong-input tip is left as it is here.
     */
    @Override
    public void onBelowMin(float value, float min) {
        ((MerchantQRCodeInputDetailActivity) attachedView).disableNextButton();
        inputAmount = String.valueOf(value);
        ((MerchantQRCodeInputDetailActivity) attachedView).showClearIcon();
        loadPromotions(inputAmount);
    }

    /**
     * Next is disabled for an amount above the maximum. The wrong-input tip is left as it is here.
     */
    @Override
    public void onAboveMax(float value, float max) {
        ((MerchantQRCodeInputDetailActivity) attachedView).disableNextButton();
        inputAmount = String.valueOf(value);
        ((MerchantQRCodeInputDetailActivity) attachedView).showClearIcon();
        loadPromotions(inputAmount);
    }

    /**
     * This is the only callback that enables next, so the amount sent on a tap was in range when
     * it was last reported.
     */
    @Override
    public void onInRange(float value, float min, float max) {
        ((MerchantQRCodeInputDetailActivity) attachedView).nextButton.setEnabled(true);
        ((MerchantQRCodeInputDetailActivity) attachedView).wrongInputTip.setVisibility(View.INVISIBLE);
        inputAmount = String.valueOf(value);
        ((MerchantQRCodeInputDetailActivity) attachedView).showClearIcon();
        loadPromotions(inputAmount);
    }

    @Override
    public void onClick(View v) {
        // The clear icon and the next button both arrive here and are told apart by their layout
        // ids.
        int id = v.getId();
        if (id == R.id.transfer_detail_clear_money_icon) {
            ((MerchantQRCodeInputDetailActivity) attachedView).moneyInput.setText("");
            ((MerchantQRCodeInputDetailActivity) attachedView).moneyInput.setSelection(0);
            ((MerchantQRCodeInputDetailActivity) attachedView).moneyInput.setCursorVisible(true);
            ((MerchantQRCodeInputDetailActivity) attachedView).clearMoneyIcon.setVisibility(View.INVISIBLE);
        } else if (id == R.id.transfer_detail_next) {
            setLoading(true);
            // Uses inputAmount as the amount field last reported it, not the raw text in the
            // field.
            String merchantAmount = inputAmount;
            String activityJson = ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.getSelectActivityJson();
            // Turns a null URL from a promotion reply into "" before the request is built.
            String notifyUrl = TextUtils.isEmpty(this.notifyUrl) ? "" : this.notifyUrl;
            BlueLog.info("req1=" + activityJson + "    req2=" + notifyUrl);
            // The payment request carries channel, merchant id, amount, token, selected activity
            // JSON and notify URL. Its result goes to MerchantPaymentCallback together with the
            // activity's loading dialog.
            ApiFactory.Holder.INSTANCE.requestMerchantPay(merchantData.paymentChannel, merchantData.merchantId,
                    merchantAmount, merchantData.token, activityJson, notifyUrl).subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(((MerchantQRCodeInputDetailActivity) attachedView).bindToLifecycle())
                    .subscribe(new MerchantPaymentCallback(this, ((MerchantQRCodeInputDetailActivity) attachedView).getLoadingDialog()));
            // The tap is tracked right after subscribing, before any payment result arrives.
            Analytics.getTracker().trackEvent(MerchantQRCodeInputDetailActivity.AF_PAGE_NAME, "FOOD0014", null);
        }
    }

    /**
     * Requests promotions for one amount, passed as the price, with the merchant token as req0.
     * Replies are handled on the main thread, tied to the activity lifecycle, and use the loading
     * dialog.
     */
    public final void loadPromotions(String amount) {
        ApiFactory apiFactory = ApiFactory.Holder.INSTANCE;
        MerchantApi merchantApi = ServiceClientFactory.create(MerchantApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentChannel", merchantData.paymentChannel);
        params.put("merchantId", merchantData.merchantId);
        params.put("price", amount);
        params.put("req0", merchantData.token);
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");
        merchantApi.getMerchantActivity(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((MerchantQRCodeInputDetailActivity) attachedView).bindToLifecycle())
                .subscribe(new DialogObserver(((MerchantQRCodeInputDetailActivity) attachedView).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        // Drops replies for an amount that is no longer current. Suppose the user
                        // types 1 and then 12. Requests go out for "1.0" and then "12.0". If the
                        // "1.0" reply arrives after inputAmount has become "12.0", it is ignored,
                        // so the URL and the list match 12.0.
                        if (!TextUtils.equals(amount, inputAmount)) {
                            return;
                        }
                        MerchantActivityEntity merchantActivityEntity = (MerchantActivityEntity) data;
                        // Overwritten by each response for the current amount, so the payment uses
                        // the URL that matches that amount.
                        notifyUrl = merchantActivityEntity.getNotifyUrl();
                        List<MerchantActivityListEntity> activities = merchantActivityEntity.getPromotionInfo();
                        if (AppHelper.isEmptyCollection(activities)) {
                            ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setVisibility(View.GONE);
                            ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                        } else {
                            // Checks the promotion automatically only when the tip was hidden
                            // before and no voucher is selected. A refresh of a tip that is
                            // already visible keeps the user's choice.
                            if (((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.getVisibility() == View.GONE &&
                                    ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.getSelectSceneVoucher() == null) {
                                ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setChecked(true);
                            }
                            ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setVisibility(View.VISIBLE);
                            ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                            ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setData(activities);
                        }
                    }

                    // With no data, the promotion tip is hidden.
                    @Override
                    public void onNoData(BlueNoDataException ex) {
                        ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setVisibility(View.GONE);
                        ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                    }

                    // With no network, the tip, its data and notifyUrl stay as they were.
                    @Override
                    public void onNoNet(BlueNoNetException ex) {

                    }

                    // On failure the tip is hidden and no message is shown.
                    @Override
                    public void onFail(String failCode, String message) {
                        ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setVisibility(View.GONE);
                        ((MerchantQRCodeInputDetailActivity) attachedView).updateCouponTipVisibility();
                    }
                });
    }

    /**
     * Choosing a promotion clears the voucher choice.
     */
    @Override
    public void onActivitySelected(MerchantActivityListEntity entity) {
        ((MerchantQRCodeInputDetailActivity) attachedView).voucherSelectBar.setChecked(false);
    }

    public void onNotifyReceived(String data) throws Exception {

    }

    @Override
    public void onGenderSelected() {

    }

    /**
     * Opens a connection to a fixed web address, wrapped by Firebase Performance monitoring, and
     * reads the server's Date header in milliseconds. It formats that value as "yyyy-MM-dd
     * HH:mm:ss" in the device's default time zone. getDate returns 0 when the header is missing,
     * and 0 formats as the epoch. Any exception yields AppHelper.currentTimestamp() instead.
     */
    public static String getNetworkTime(Integer timeout) throws Exception {
        BlueLog.debug("timeUtils", "开始请求网络时间：" + AppHelper.currentTimestamp(), new Object[0]);
        String date;
        URLConnection ur = null;
        try {
            URL url = new URL("http://www.baidu.com");
            // The instrument call returns the same connection type wrapped, so callers use it like
            // a plain URLConnection.
            ur = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            ur.connect();
            //取得日期
            long ld = ur.getDate();
            //格式化
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ld);
            date = dfs.format(calendar.getTime());
            BlueLog.debug("timeUtils", "结束请求网络时间（正常）：" + AppHelper.currentTimestamp(), new Object[0]);
            BlueLog.debug("timeUtils", "请求到的网络时间为：" + date, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
            BlueLog.debug("timeUtils", "结束请求网络时间（异常）：" + AppHelper.currentTimestamp(), new Object[0]);
            date = AppHelper.currentTimestamp();
        } finally {
            // ur is still null if building the URL or opening the connection threw. Only HTTP
            // connections have disconnect.
            if (ur instanceof HttpURLConnection) {
                ((HttpURLConnection) ur).disconnect();
            }
        }
        return date;
    }

    /**
     * Choosing a voucher clears the promotion choice.
     */
    @Override
    public void onVoucherClick(SceneVoucherItemEntity sceneVoucherItemEntity) {
        ((MerchantQRCodeInputDetailActivity) attachedView).activitySelectTip.setChecked(false);
    }
}
