/*
 * Observer of a permission result used by WalletJsBridge. When the permission is granted, it
 * requests the device location once and reports the first non-null fix through the analytics
 * location service. When it is denied, it shows a confirm dialog whose positive button gets an
 * ActivityFinishListener. Two flags keep a repeated onNext from starting a second request or
 * sending a second report.
 */
package unnamed;

import android.app.Activity;

/**
 * 定位权限
 */
public class LocationPermissionCallback implements Observer2<Object> {

    public final WalletJsBridge host;

    public boolean locationRequested;
    public boolean locationReceived;

    public LocationPermissionCallback(WalletJsBridge host) {
        this.host = host;
        locationRequested = false;
        locationReceived = false;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        PermissionResult permissionResult = (PermissionResult) value;
        if (permissionResult.granted) {
            // locationRequested is set before the request starts, so a later granted emission does
            // not start another one.
            if (!locationRequested) {
                locationRequested = true;
                LocationHelper.requestLocation(AppContextHolder.getAppContext(), location -> {
                    // A null fix is dropped without setting locationReceived, so a later non-null
                    // fix can still be reported, but only once.
                    if (null == location || locationReceived) {
                        return;
                    }
                    locationReceived = true;
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    Analytics.getLocationService().reportLocation(host.getActivity(), latitude, longitude, null);
                });
            }
            return;
        }
        Activity activity = host.getActivity();
        // The dialog is built only while the host still has an activity.
        if (null != activity) {
            ConfirmDialog.Builder alertDialogBuilder = new ConfirmDialog.Builder(host.getActivity());
            alertDialogBuilder.setTitle(StringResourceIds.common_permission_location_failed_title);
            alertDialogBuilder.setMessage(StringResourceIds.common_permission_location_failed_content);
            alertDialogBuilder.setPositiveButton(StringResourceIds.common_permission_failed_btn_settings, new ActivityFinishListener(activity));
            alertDialogBuilder.setNegativeButton(StringResourceIds.common_permission_failed_btn_closed, null);
            alertDialogBuilder.create();
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
