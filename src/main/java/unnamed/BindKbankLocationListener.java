/*
 * Handles a tap on the locate control of the bank guide screen. It logs an analytics click, asks
 * for coarse and fine location permission through the view, and then either starts a location
 * request or tells the user why it cannot. If permission is granted but location services are off,
 * the presenter's tip is shown. If services are on, loading is shown and the request goes to
 * KbankMapLocationCallback. A refusal or an error from the permission stream shows the same
 * refused toast.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.GuideBindKbankCardActivityPresent;

public class BindKbankLocationListener implements View.OnClickListener {
    public final GuideBindKbankCardActivityPresent presenter;

    public BindKbankLocationListener(GuideBindKbankCardActivityPresent thePresenter) {
        presenter = thePresenter;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(
            "page_bank_guide_kbank",
            "view_locate",
            new String[] { "bbl" }
        );

        presenter.view.reqPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(new Observer2<Boolean>() {
            @Override
            public void onNext(Boolean accepted) {
                if (accepted) {
                    if (!AppHelper.isLocationEnabled(presenter.getContext())) {
                        // The tip is posted with runOnUiThread, so it reaches the UI thread
                        // whichever thread delivers this result.
                        presenter.view.runOnUiThread(() -> presenter.showLocationDisabledTip());
                    } else {
                        // Loading shows before the request, so KbankMapLocationCallback is expected
                        // to hide it.
                        presenter.showLoading(true);
                        LocationHelper.requestLocation(presenter.getContext(), new KbankMapLocationCallback(presenter));
                    }
                } else {
                    Toast.makeText(presenter.view.getApplicationContext(),
                        R.string.permission_map_refused, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            // An error from the permission request gets the same toast as a refusal.
            @Override
            public void onError(Throwable e) {
                Toast.makeText(presenter.view.getApplicationContext(),
                    R.string.permission_map_refused, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
