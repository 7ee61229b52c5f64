/*
 * Handles results from a permission stream and reports location outcomes to an optional callback.
 * Once fine location is granted, it asks for the device location and passes the coordinates to the
 * callback, or reports failure. A denied permission or a stream error reports failure. Subscribing
 * and completion need no action.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class LocationPermissionObserver2 implements Observer2 {
    public final LocationCallback2 callback;
    
    public LocationPermissionObserver2(LocationCallback2 callback) {
        this.callback = callback;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
    }
    
    @Override
    public void onNext(Object permission) {
        PermissionResult result = (PermissionResult)permission;
        
        // A granted permission with any other name produces no callback at all.
        if (result.granted) {
            if (result.name.equals("android.permission.ACCESS_FINE_LOCATION")) {
                Context context = AppContextHolder.getAppContext();
                // The location arrives asynchronously in this lambda, and a null location counts
                // as failure.
                LocationHelper.requestLocation(context, location -> {
                    if (location != null) {
                        // Coordinates are turned into strings with String.valueOf, so a latitude
                        // of 13.75 becomes "13.75".
                        String latitude = String.valueOf(location.getLatitude());
                        String longitude = String.valueOf(location.getLongitude());
                        BlueLog.info("location_cinema", StringUtils.concatFour("user_let=", latitude, "user_long", longitude), new Object[0]);
                        HashMap<String, String> data = new LinkedHashMap<>();
                        data.put("latitude", latitude);
                        data.put("longtitude", longitude);
                        
                        // The callback may be null, so each report checks it first.
                        if (callback != null) callback.onLocationReceived(location, latitude, longitude);
                    } else {
                        if (callback != null) callback.onLocationFailed();
                    }
                });
            }
        } else if (result.shouldShowRequestPermissionRationale) {
            if (callback != null) callback.onLocationFailed();
        } else {
            if (callback != null) callback.onLocationFailed();
        }
    }
    
    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onLocationFailed();
    }
    
    @Override
    public void onComplete() {
    }
}
