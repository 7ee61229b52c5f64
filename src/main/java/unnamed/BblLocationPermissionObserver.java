package unnamed;

import android.location.Location;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.GuideBindBblCardActivity;
import asia.bluepay.client.business.module.bankcard.GuideBindBblCardActivityPresent;

import io.reactivex.disposables.Disposable;

/**
 * Location permission for finding a BBL branch: when granted the user is located and the map
 * opens; without location services, or when the location cannot be had, the failure dialog shows;
 * a refusal shows a toast.
 */
public class BblLocationPermissionObserver implements Observer2<Boolean> {
    public final GuideBindBblCardActivityPresent presenter;

    public BblLocationPermissionObserver(GuideBindBblCardActivityPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean accepted) {
        GuideBindBblCardActivity activity = presenter.view;
        if (!accepted) {
            onError(null);
        } else if (!AppHelper.isLocationEnabled(activity)) {
            activity.runOnUiThread(presenter::showLocationFailedDialog);
        } else {
            presenter.showLoadingState(true);
            LocationHelper.requestLocation(activity, (Location location) -> presenter.openMapLocation(location));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(presenter.view.getApplicationContext(),
                R.string.permission_map_refused, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
