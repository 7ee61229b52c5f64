/*
 * Reads the trade id and optional title from the launching intent, then requests that trade's
 * detail, which AAPayDetailCallback receives with a reference to this presenter. The lazily
 * created main-looper Handler is cleared in onDestroy.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.bean.AAPayDetailEntity;

import java.util.HashMap;

import unnamed.AAPayDetailCallback;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.CashierPayDialog;
import unnamed.GodutchApi;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class AAPayDetailActivityPresenter extends BasePresenter<AAPayDetailActivity> {

    /**
     * Stays null when the intent has no extras. It is sent as an empty string in that case.
     */
    public String tradeId;

    public AAPayDetailEntity.AAPayDetail detail;

    public CashierPayDialog subscription;

    public Handler handler;


    /**
     * The title is set only when extras exist. Without extras, the action bar keeps whatever title
     * it already had.
     */
    @Override
    public void setView(@NonNull AAPayDetailActivity aaPayDetailActivity) {
        view = aaPayDetailActivity;
        Bundle bundle = view.getIntent().getExtras();
        if (bundle != null) {

            tradeId = bundle.getString(AAPayDetailActivity.INTENT_TRADE_ID);

            // getString with a default covers a missing key, and nullToEmpty covers a key stored
            // with a null value.
            view.getActionBarView().setTitle(AppHelper
                    .nullToEmpty(bundle.getString(AAPayDetailActivity.INTENT_PAGE_TITLE, view.getString(R.string.aapay_pay_detail_title))));
        }



        String transactionId;
        String api, walletCurrency;

        api = "1";
        walletCurrency = "2";

        // Converting null to an empty string means the map always holds a string for tradeId.
        transactionId = AppHelper.nullToEmpty(tradeId);

        HashMap<String, Object> stringStringHashMap = StringUtils.hashMapOf("api", api, "walletCurrency", walletCurrency);
        stringStringHashMap.put("tradeId", transactionId);
        // The detail result is handled by AAPayDetailCallback, which gets this presenter so it can
        // update the view. The subscription ends with the activity's destroy event.
        ServiceClientFactory.getGatewayService(GodutchApi.class)
                .payDetail(stringStringHashMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new AAPayDetailCallback(this, view.getLoadingDialog()));
    }

    /**
     * Calling getHandler here creates a Handler if none exists yet, and
     * removeCallbacksAndMessages(null) drops every pending post for it.
     */
    @Override
    public void onDestroy() {
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Created on first use on the activity's main looper, so anything posted through it runs on
     * the UI thread.
     */
    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(view.getMainLooper());
        }

        return handler;
    }
}
