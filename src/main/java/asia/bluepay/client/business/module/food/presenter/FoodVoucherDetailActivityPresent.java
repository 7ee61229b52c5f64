/*
 * Backs the food voucher detail screen. setView must run first: it casts and stores the activity,
 * copies the five string extras from the launching intent into fields, and registers this
 * presenter as click listener on the close, get and info views. It then sends the detail request
 * at once, so each setView call sends one more request. Clicks are routed by view id in onClick:
 * close finishes the activity, get creates a voucher for the stored card id, and info opens a web
 * page through ARouter with webUrl.
 */
package asia.bluepay.client.business.module.food.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodVoucherDetailActivity;
import asia.bluepay.client.business.module.food.bean.FoodVoucherCreateEntity;
import asia.bluepay.client.business.module.voucher.VoucherActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.FoodApi;
import unnamed.LoadingObserver;
import unnamed.MainThreadScheduler;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.ServiceClientFactory;

public class FoodVoucherDetailActivityPresent extends BasePresenter implements View.OnClickListener {

    /**
     * Extra keys a caller must use when putting values into the launching intent; setView reads
     * them back with the same constants.
     */
    public static final String INTENT_BLUE_ID = "INTENT_BLUE_ID";
    public static final String INTENT_STORE_ID = "INTENT_STORE_ID";
    public static final String INTENT_CARD_ID = "INTENT_CARD_ID";
    public static final String INTENT_LAT = "INTENT_LAT";
    public static final String INTENT_LNG = "INTENT_LNG";

    /**
     * These stay null when the intent has no extras bundle, because setView then skips assignment;
     * with a bundle, a missing key yields the "" default.
     */
    public String blueId;
    public String storeId;
    public String cardId;
    public String lat;
    public String lng;
    public String webUrl;

    @Override
    public void setView(@NonNull final Object view) {
        // Any object that is not a FoodVoucherDetailActivity makes this cast throw
        // ClassCastException, and every later cast of view relies on it succeeding here.
        this.view = (FoodVoucherDetailActivity) view;

        Bundle bundle = ((FoodVoucherDetailActivity) this.view).getIntent().getExtras();
        if (bundle != null) {
            blueId = bundle.getString(INTENT_BLUE_ID, "");
            storeId = bundle.getString(INTENT_STORE_ID, "");
            cardId = bundle.getString(INTENT_CARD_ID, "");
            lat = bundle.getString(INTENT_LAT, "");
            lng = bundle.getString(INTENT_LNG, "");
        }
        ((FoodVoucherDetailActivity)this.view).tvVoucherClose.setOnClickListener(this);
        ((FoodVoucherDetailActivity)this.view).btnVoucherGet.setOnClickListener(this);
        ((FoodVoucherDetailActivity)this.view).tvVoucherInfo.setOnClickListener(this);
        // Runs after the fields are filled, because the request is built from them.
        getVoucherDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_food_voucher_detail_close:
                ((FoodVoucherDetailActivity) this.view).finish();
                break;
            case R.id.tv_food_voucher_detail_voucher_get:
            {
                String mCardId = AppHelper.nullToEmpty(cardId);
                // Work is subscribed on the computation scheduler and results come back on the
                // main thread, which the Toast and startActivity calls below need; the activity's
                // bindToDestroyEvent transformer is composed in, and the loading dialog is handed
                // to the observer.
                WalletUtils.createFoodVoucher(mCardId)
                        .subscribeOn(RxSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.get())
                        .compose(((FoodVoucherDetailActivity) this.view).bindToDestroyEvent())
                        .subscribe(new DialogObserver(((FoodVoucherDetailActivity) this.view).getLoadingDialog()) {
                            @Override
                            public void onData(@NonNull Object data) {
                                FoodVoucherCreateEntity foodVoucherCreateEntity = (FoodVoucherCreateEntity) data;
                                // On success the user sees a toast, the voucher list opens, and
                                // this screen finishes so Back does not return to a voucher
                                // already taken.
                                Toast.makeText(((FoodVoucherDetailActivity) FoodVoucherDetailActivityPresent.this.view).getApplicationContext(), ((FoodVoucherDetailActivity) FoodVoucherDetailActivityPresent.this.view).getString(R.string.Success), Toast.LENGTH_SHORT).show();
                                ((FoodVoucherDetailActivity) FoodVoucherDetailActivityPresent.this.view).startActivity(new Intent(FoodVoucherDetailActivityPresent.this.getContext2(), VoucherActivity.class));
                                ((FoodVoucherDetailActivity) FoodVoucherDetailActivityPresent.this.view).finish();
                            }

                            @Override
                            public void onFail(String errorCode, String errorMsg) {
                                // On failure only a toast is shown and the screen stays open, so
                                // the user can press get again.
                                Toast.makeText(((FoodVoucherDetailActivity) FoodVoucherDetailActivityPresent.this.view).getApplicationContext(), AppHelper.nullToEmpty(errorMsg), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
                break;
            case R.id.tv_food_voucher_detail_voucher_info:
                // Navigates by route path, passing webUrl under "url_key"; FLAG_ACTIVITY_NEW_TASK
                // is set on the navigation.
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("url_key", webUrl)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the extras and hands the response to a LoadingObserver that receives
     * this presenter and the activity's loading dialog.
     */
    private void getVoucherDetail() {
        String mBlueId = AppHelper.nullToEmpty(blueId);
        String mStoreId = AppHelper.nullToEmpty(storeId);
        String mCardId = AppHelper.nullToEmpty(cardId);
        String mLat = AppHelper.nullToEmpty(lat);
        String mLng = AppHelper.nullToEmpty(lng);

        // LinkedHashMap keeps insertion order, so the base params come first, then storeId,
        // cardId, longitude and latitude.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putBaseParams(params, "lang", "blueid", mBlueId);
        params.put("storeId", mStoreId);
        params.put("cardId", mCardId);
        params.put("longitude", mLng);
        params.put("latitude", mLat);

        // Same threading and destroy binding as the create call in onClick.
        ServiceClientFactory.getGatewayService(FoodApi.class).getVoucherDetail(params)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((FoodVoucherDetailActivity) this.view).bindToDestroyEvent())
                .subscribe(new LoadingObserver(this,((FoodVoucherDetailActivity) this.view).getLoadingDialog()));
    }

}
