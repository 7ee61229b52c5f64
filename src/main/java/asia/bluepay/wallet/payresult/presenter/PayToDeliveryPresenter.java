/*
 * Ends a paid order's wait for delivery in one of two ways: a status query reports a final state,
 * or a 30-second count-down runs out. Both paths go through complete, which lets only the first
 * one through, clears every running subscription and reports the status and message to the
 * callback once. The ticks and the query answers are both observed on the main thread, so the
 * completed flag is read and written on one thread.
 */
package asia.bluepay.wallet.payresult.presenter;

import android.text.TextUtils;

import asia.bluepay.wallet.payresult.bean.DeliveryStatusResp;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextHolder;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.PayDeliveryListener;
import unnamed.ResourceIds5;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.TopUpBillsDetailView;
import unnamed.UserConfig;
import unnamed.WalletApi5;
import unnamed.WeakViewPresenter;

/**
 * Waits for the delivery of a paid order: counts down once a second, asks the delivery status
 * every few seconds, and hands the final status and message to the view (the pay result page
 * follows). When the count-down runs out first, the result is "processing" (status "2").
 */
public class PayToDeliveryPresenter extends WeakViewPresenter<PayDeliveryListener> implements TopUpBillsDetailView {

    /**
     * With take(COUNT_DOWN_SECONDS + 1) the ticks run 0 to 30, giving the view left values from 30
     * down to 0.
     */
    public static final int COUNT_DOWN_SECONDS = 30;
    /**
     * Ticks 0, 3, 6 up to 27 send a query, ten in all; tick 30 times out instead of querying.
     */
    public static final int QUERY_INTERVAL_SECONDS = 3;

    /**
     * Holds the ticker and each query, so complete or teardown can stop them all with one clear.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Guards against a late query answer arriving after the timeout, or a tick arriving after an
     * answer, reporting twice.
     */
    public boolean completed = false;

    @Override
    public void showMessage(String shoppingId) {
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_SECONDS + 1)
                .observeOn(MainThreadScheduler.get())
                .compose(callback.<Long>bindToDestroyEvent())
                .subscribe(tick -> {
                    // tick is a Long from 0 upward; at tick 12, left is 18.
                    int left = (int) (COUNT_DOWN_SECONDS - tick);
                    // Skips ticks once the result is out or the view is gone, since clear may not
                    // stop a tick already on its way.
                    if (completed || !hasCallback()) {
                        return;
                    }
                    callback.onPayDeliveryCountDown(left);
                    // The left == 0 check comes first, so tick 30, though divisible by 3, ends the
                    // wait instead of querying.
                    if (left == 0) {
                        complete(DeliveryStatusResp.DELIVERING, AppContextHolder.getContext()
                                .getString(ResourceIds5.payresult_delivery_processing_result));
                    } else if (tick % QUERY_INTERVAL_SECONDS == 0) {
                        queryStatus(shoppingId);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * A failed request is only printed; the count-down keeps going, so a later query or the
     * timeout still ends the wait.
     */
    public void queryStatus(String shoppingId) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("api", "1");
        map.put("lang", LanguageUtils.getCurrentLanguage());
        map.put("uid", UserConfig.getInstance().getUid());
        map.put("shopping_id", shoppingId);
        disposables.add(ServiceClientFactory.create(WalletApi5.class)
                .queryDeliveryStatus(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(resp -> {
                    // A delivery still under way waits for the next query.
                    if (resp != null && !TextUtils.isEmpty(resp.getDeliverStatus())
                            && !DeliveryStatusResp.DELIVERING.equals(resp.getDeliverStatus())) {
                        // Any non-empty status other than "2" is final, such as "0" or "1".
                        complete(resp.getDeliverStatus(), resp.getDeliverMsg());
                    }
                }, Throwable::printStackTrace));
    }

    public void complete(String status, String message) {
        if (completed || !hasCallback()) {
            return;
        }
        // Set before the callback so a re-entrant call from inside it returns early.
        completed = true;
        // Disposes the ticker and queries still in flight, including the subscription this call
        // may come from.
        disposables.clear();
        callback.onPayDeliveryCompleted(status, message);
    }

    @Override
    public void onComplete2() {
        // Stops the ticker and queries when the presenter is torn down before any result.
        disposables.clear();
        super.onComplete2();
    }
}
