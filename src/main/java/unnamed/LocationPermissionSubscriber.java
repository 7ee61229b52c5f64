/*
 * Turns a location permission result into calls on LocationCallback3. A grant of
 * ACCESS_FINE_LOCATION starts a location request, and a fix is logged and passed to
 * onLocationResult. A denial, an error or a null fix all lead to onLocationStart instead. A null
 * callback is tolerated throughout, and onSubscribe and onComplete do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class LocationPermissionSubscriber implements k63 {

    public final LocationCallback3 callback;

    public LocationPermissionSubscriber(LocationCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable2 d) {

    }

    @Override
    public void onNext(Object value) {
        PermissionResult permissionResult = (PermissionResult) value;
        if (permissionResult.granted) {
            // A granted permission with any other name does nothing, so no callback fires for it.
            if (permissionResult.name.equals("android.permission.ACCESS_FINE_LOCATION")) {
                Context context = AppContextHolder.getAppContext();
                LocationCallback3 callback = this.callback;
                LocationHelper.requestLocation(context, location -> {
                    if (null == location) {
                        if (null != callback) {
                            callback.onLocationStart();
                        }
                    } else {
                        // The coordinates are passed on as String.valueOf text, alongside the
                        // Location object itself.
                        String latitude = String.valueOf(location.getLatitude());
                        String longitude = String.valueOf(location.getLongitude());
                        BlueLog.info("location_cinema", StringUtils.concat("user_let=", latitude, "user_long", longitude), new Object[0]);
                        HashMap<String, String> map = new LinkedHashMap<>();
                        map.put("latitude", latitude);
                        map.put("longtitude", longitude);
                        if (null != callback) {
                            callback.onLocationResult(location, latitude, longitude);
                        }
                    }
                });
            }

        } else {
            // Oups permission denied
            if (permissionResult.shouldShowRequestPermissionRationale) {
                // Both denial cases, with or without a rationale, are reported the same way
                // through onLocationStart.
                LocationCallback3 callback = this.callback;
                if (null != callback) {
                    callback.onLocationStart();
                }
            } else {
                LocationCallback3 callback = this.callback;
                if (null != callback) {
                    callback.onLocationStart();
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failed permission stream is reported the same way as a denial.
        LocationCallback3 callback = this.callback;
        if (null != callback) {
            callback.onLocationStart();
        }
    }

    @Override
    public void onComplete() {

    }
}
