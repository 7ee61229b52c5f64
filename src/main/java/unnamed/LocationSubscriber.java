/*
 * Reacts to a location permission result. When permission is granted, it asks for the current
 * location and loads the first ten food vouchers near it; otherwise it opens the location request
 * dialog. A null location, or an error from the permission stream, also opens that dialog. The
 * query runs on the computation scheduler, delivers on the main thread, is bound to the activity's
 * destroy event, and feeds a FoodQueryObserver that uses the activity's loading dialog.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;

import java.util.HashMap;

public class LocationSubscriber implements Observer2 {
    public final FoodMainActivityPresenter presenter;
    public boolean requested;

    public LocationSubscriber(FoodMainActivityPresenter presenter) {

        this.presenter = presenter;
        requested = false;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // Each emitted value must be a PermissionResult, or this cast throws.
        PermissionResult result = (PermissionResult) value;
        if (result.granted) {
            LocationHelper.requestLocation(presenter.getContext(), location -> {
                if(location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Only the first non-null location starts a query; this class never resets the
                    // flag, so later locations return here.
                    if(requested) {
                        return;
                    }
                    requested = true;
                    presenter.setLoadingState(true);
                    String latitudeStr = Double.toString(latitude);
                    HashMap param = StringUtils.createHashMap("longitude", Double.toString(longitude), "latitude", latitudeStr);
                    param.put("offset", "0");
                    param.put("limit", "10");
                    ServiceClientFactory.getGatewayService(FoodApi.class).queryVouchers(param)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.mainThread())
                            .compose(((FoodMainActivity)presenter.view).bindToDestroyEvent())
                            .subscribe(new FoodQueryObserver(this, ((FoodMainActivity)presenter.view).getLoadingDialog()));
                }else{
                    FoodMainActivityPresenter.requestLocationDialog(presenter);
                }
            });
        }else{
            FoodMainActivityPresenter.requestLocationDialog(presenter);
        }
    }

    @Override
    public void onError(Throwable e) {
        FoodMainActivityPresenter.requestLocationDialog(presenter);
    }

    @Override
    public void onComplete() {

    }
}
