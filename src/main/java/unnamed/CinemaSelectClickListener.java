/*
 * Click handler that shows the loading dialog and sends a collect-cinema request for one cinema id
 * through the gateway service. The request runs on the computation scheduler and its result
 * arrives on the main thread in a CollectCinemaCallback, which gets the presenter, the dialog and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.SFSelectTimeActivityPresenter;

import java.util.LinkedHashMap;

public class CinemaSelectClickListener implements View.OnClickListener {
    public final SFSelectTimeActivityPresenter presenter;
    public final String cinemaId;

    public CinemaSelectClickListener(SFSelectTimeActivityPresenter presenter, String cinemaId) {
        this.presenter = presenter;
        this.cinemaId = cinemaId;
    }

    @Override
    public void onClick(View v) {
        // presenter.view must be an SFSelectTimeActivity, because the casts below assume it and
        // fail with ClassCastException otherwise.
        presenter.view.getLoadingDialog().show();
        // A LinkedHashMap keeps the parameters in the order they are put.
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        StringUtils.putParams(paramsMap, "lang", "cinema_id", cinemaId);
        paramsMap.put("req0", "");
        paramsMap.put("req1", "");
        paramsMap.put("req2", "");
        paramsMap.put("api", "1");
        ApiFactory.getGatewayService(SfApi.class)
                .collectCinema(paramsMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFSelectTimeActivity) presenter.view).bindToDestroyEvent())
                .subscribe(new CollectCinemaCallback(presenter, ((SFSelectTimeActivity) presenter.view).getLoadingDialog(), v));
    }
}
