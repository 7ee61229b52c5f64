package unnamed;

import asia.bluepay.client.business.module.mart.MartProductFragmentPresenter;

/**
 * After the location permission answer on a refresh of a known machine: asks for the location and
 * reloads that machine's detail (MartLocationListener). An error shows the permission dialog.
 */
public class MartReloadPermissionCallback implements k63 {

    public final MartProductFragmentPresenter presenter;

    public MartReloadPermissionCallback(MartProductFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
    }

    @Override
    public void onNext(Object granted) {
        LocationHelper.requestLocation(presenter.getContext2(), new MartLocationListener(this));
    }

    @Override
    public void onError(Throwable e) {
        MartProductFragmentPresenter.showLocationPermissionDialog(presenter);
    }

    @Override
    public void onComplete() {
    }
}
