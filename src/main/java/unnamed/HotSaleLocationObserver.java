/*
 * Watches a stream of permission results for the hot-sale screen. Each result is checked in
 * onNext, and when the stream completes a location request is made whose callback refreshes the
 * activity's views.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.Manifest;

import asia.bluepay.wallet.home.ui.activity.VmHotSaleActivity;

public class HotSaleLocationObserver implements io.reactivex.Observer<Object> {

    public final VmHotSaleActivity activity;
    public HotSaleLocationObserver(VmHotSaleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        LocationHelper.requestLocation(activity.getApplicationContext(), location -> {
            VmHotSaleActivity.refreshViews(activity);
        });
    }

    @Override
    public void onNext(Object t) {
        PermissionResult permissionResult = (PermissionResult) t;
        if ((Manifest.permission.ACCESS_COARSE_LOCATION).equals(permissionResult.name)) {
            // A coarse-location denial for which no rationale should be shown, the case Android
            // reports once the user chose not to be asked again, is cached as true under the
            // permission name.
            if (!permissionResult.granted) {
                if (!permissionResult.shouldShowRequestPermissionRationale) {
                    CacheUtils.putBoolean(permissionResult.name, true);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
