/*
 * Observes a permission result and, once permission is granted, asks LocationHelper for a
 * location. It stores that location on the presenter as strings and asks the gateway for the city
 * and category kinds near it. A denied permission, an error or a null location each fall back to
 * the presenter's location dialog. The request runs on the computation scheduler, delivers on the
 * main thread and is bound to the view's destroy event. FoodKindsCallback receives the result
 * along with the view's loading dialog.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;

import java.util.LinkedHashMap;

public class FoodMainLocationObserver implements Observer2 {

    public final FoodMainActivityPresenter presenter;
    /**
     * Set on the first usable location and never cleared, so only that location starts a request.
     */
    public boolean hasLocated;

    public FoodMainLocationObserver(FoodMainActivityPresenter presenter) {
        this.presenter = presenter;
        this.hasLocated = false;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        PermissionResult permissionResult = (PermissionResult) o;
        if (permissionResult.granted) {
            LocationHelper.requestLocation(presenter.getContext2(), location -> {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Later location callbacks return here, which keeps repeat fixes from sending
                    // duplicate gateway requests.
                    if (hasLocated) {
                        return;
                    }
                    hasLocated = true;
                    presenter.latitude = Double.toString(latitude);
                    presenter.longitude = Double.toString(longitude);
                    presenter.showLoadingState(true);
                    // The map keeps insertion order, so longitude is sent before latitude, both as
                    // the strings just stored on the presenter.
                    LinkedHashMap<String, Object> map = StringUtils.linkedMapOf("longitude", presenter.longitude, "latitude", presenter.latitude);
                    ServiceClientFactory.getGatewayService(FoodApi.class)
                            .getCityAndClassKinds(map)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(presenter.view.bindToDestroyEvent())
                            .subscribe(new FoodKindsCallback(FoodMainLocationObserver.this, presenter.view.getLoadingDialog()));
                } else {
                    FoodMainActivityPresenter.requestLocationDialog(presenter);
                }
            });
        } else {
            FoodMainActivityPresenter.requestLocationDialog(presenter);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        FoodMainActivityPresenter.requestLocationDialog(presenter);
    }

    @Override
    public void onComplete() {

    }
}
