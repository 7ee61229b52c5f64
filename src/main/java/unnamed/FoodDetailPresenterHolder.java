package unnamed;

import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;

import java.util.LinkedHashMap;

/**
 * Receives the location permission result of the store detail. With permission and a first fix,
 * it keeps the user's coordinates on the presenter and loads the store detail for them (the
 * server measures the distance from there); a refusal, no fix or an error asks for the permission
 * in settings.
 */
public class FoodDetailPresenterHolder implements k63 {
    public final FoodDetailActivityPresenter detailPresenter;
    /** Set on the first non-null fix; later fixes send no request. */
    public boolean located;

    public FoodDetailPresenterHolder(FoodDetailActivityPresenter detailPresenter) {
        this.detailPresenter = detailPresenter;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
    }

    @Override
    public void onNext(Object o) {
        // reqPermissions emits one Boolean: whether every asked permission is granted.
        if (!(Boolean) o) {
            FoodDetailActivityPresenter.showLocationPermissionDialog(detailPresenter);
            return;
        }
        LocationHelper.requestLocation(detailPresenter.getContext2(), location -> {
            if (location == null) {
                FoodDetailActivityPresenter.showLocationPermissionDialog(detailPresenter);
                return;
            }
            if (located) {
                return;
            }
            located = true;
            detailPresenter.latitude = location.getLatitude();
            detailPresenter.longitude = location.getLongitude();
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            StringUtils.putBaseParams(params, "lang", "blueid", AppHelper.nullToEmpty(detailPresenter.merchantId));
            params.put("storeId", AppHelper.nullToEmpty(detailPresenter.storeId));
            params.put("longitude", Double.toString(detailPresenter.longitude));
            params.put("latitude", Double.toString(detailPresenter.latitude));
            FoodDetailActivity activity = (FoodDetailActivity) detailPresenter.view;
            ServiceClientFactory.getGatewayService(FoodApi.class).getStoreDetail(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(activity.bindToDestroyEvent())
                    .subscribe(new FoodDetailCallback(this, activity.getLoadingDialog()));
        });
    }

    @Override
    public void onError(Throwable e) {
        FoodDetailActivityPresenter.showLocationPermissionDialog(detailPresenter);
    }

    @Override
    public void onComplete() {
    }
}
