/*
 * Reacts to a location permission result for the food home screen. When permission is granted it
 * asks for a location, and the first non-null fix marks the presenter as having a location. That
 * fix also sends longitude and latitude as strings to a location query, whose result goes to a
 * separate observer. A refused permission, a stream error or a null location each open the
 * presenter's location dialog instead.
 */
package unnamed;

import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;

import java.util.LinkedHashMap;

public class LocationPermissionObserver implements k63 {
  public final FoodMainActivityPresenter presenter;
  /**
   * Set to true only inside the location callback and never reset in this class, so one instance
   * sends at most one query.
   */
  public boolean locationRequested;
  
  public LocationPermissionObserver(FoodMainActivityPresenter presenter) {
    this.presenter = presenter;
    this.locationRequested = false;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable e) {
    FoodMainActivityPresenter.requestLocationDialog(this.presenter);
  }
  
  @Override
  public void onNext(Object value) {
    if (((PermissionResult) value).granted) {
      LocationHelper.requestLocation(this.presenter.getContext(), location -> {
        if (location != null) {
          double latitude = location.getLatitude();
          double longitude = location.getLongitude();
          // only the first location fix triggers the request
          if (this.locationRequested) {
            return;
          }
          this.locationRequested = true;
          this.presenter.setHasLocation(true);
          String latitudeText = Double.toString(latitude);
          LinkedHashMap map = StringUtils.mapOf("longitude", Double.toString(longitude), "latitude", latitudeText);
          // The query runs on the computation scheduler and delivers on the main thread. The
          // compose step ties it to the activity's destroy event, and the result observer receives
          // this instance and the loading dialog.
          ApiClient.create(FoodLocationApi.class).queryByLocation(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get())
              .compose(((FoodMainActivity) this.presenter.view).bindToDestroyEvent())
              .subscribe(new FoodLocationObserver(this, ((FoodMainActivity) this.presenter.view).getLoadingDialog()));
        } else {
          // A null fix is handled the same way as a refused permission.
          FoodMainActivityPresenter.requestLocationDialog(this.presenter);
        }
      });
    } else {
      FoodMainActivityPresenter.requestLocationDialog(this.presenter);
    }
  }
  
  @Override
  public void onSubscribe(Disposable2 disposable) {}
}
