/*
 * Takes the banner ad reply for the bill payment main screen. It pushes the ad list into the
 * activity's banner adapter, refreshes the indicator, then caches the whole reply as JSON under a
 * fixed key. No-data and failure replies are ignored.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.billpayment.BillPaymentMainActivity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class BillBannerCallback extends ApiCallback {
    public final BillPaymentMainActivity activity;

    public BillBannerCallback(BillPaymentMainActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(Object result) {
        AdWrapperEntity adWrapperEntity = (AdWrapperEntity) result;
        // A null reply or an empty ad list returns before the cache write, so such a reply never
        // overwrites a cached banner.
        if (adWrapperEntity == null || AppHelper.isEmptyCollection(adWrapperEntity.getAdList())) {
            return;
        }
        if (activity.bannerAdapter != null) {
            activity.bannerAdapter.setAds(adWrapperEntity.getAdList());
            activity.updateBannerIndicator();
        }
        // The cache write runs even when the adapter is null.
        CacheUtils.putString2("BillPayment_MAIN_BANNER_ICON_URL", GsonHelper.getGson().toJson(adWrapperEntity));
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
