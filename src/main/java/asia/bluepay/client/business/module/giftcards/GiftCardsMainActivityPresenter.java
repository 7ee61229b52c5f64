/*
 * On attach, this presenter issues two requests for the gift card landing screen. The first asks
 * for page one of the gift list, type "1" from offset 0, with up to pageSize entries. The second
 * is an advertisement fetch. Both run on the background scheduler and deliver on the main thread.
 * The list request is tied to the activity lifecycle and shows the loading dialog; the ad request
 * is tied to the destroy event and gets no dialog.
 */
package asia.bluepay.client.business.module.giftcards;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.GiftCardsAdCallback;
import unnamed.AppSchedulers;
import unnamed.BasePresenter;
import unnamed.GiftCardsService;
import unnamed.GiftListCallback;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.WalletUtils;

public class GiftCardsMainActivityPresenter extends BasePresenter {

    /**
     * Sent as the request's "limit"; with the start of 0 the first request covers entries 0 to 19.
     */
    public int pageSize = 20;

    @Override
    public void attachView(@NonNull Object object) {
        view = (GiftCardsMainActivity) object;
        showLoadingState(true);
        int start = 0;
        String type = "1";
        // All values are strings, numbers included, as the mapOf call and String.valueOf show.
        HashMap parms = StringUtils.mapOf("type", type);
        parms.put("limit_start", String.valueOf(start));
        parms.put("limit", String.valueOf(pageSize));
        parms.put("req0", "");
        parms.put("req1", "");
        parms.put("req2", "");
        parms.put("api", "1");
        ServiceClientFactory.getGatewayService(GiftCardsService.class).queryGiftList(parms)
                .subscribeOn(AppSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(((GiftCardsMainActivity) view).bindToLifecycle())
                .subscribe(new GiftListCallback(this, ((GiftCardsMainActivity) view).getLoadingDialog()));

        // The ad callback receives null for the loading dialog, so this request shows none.
        WalletUtils.fetchAdWrapper("16")
                .subscribeOn(AppSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(((GiftCardsMainActivity) view).bindToDestroyEvent())
                .subscribe(new GiftCardsAdCallback(this, null));
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so a presenter that never subscribed is left alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
