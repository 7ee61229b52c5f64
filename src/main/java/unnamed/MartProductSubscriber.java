/*
 * Reacts to a Boolean emitted for the mart product presenter: each value, true or false alike,
 * starts a location lookup with a MartLocationCallback wrapping this subscriber, while an error
 * opens the presenter's location permission dialog.
 */
package unnamed;

import asia.bluepay.client.business.module.mart.MartProductFragmentPresenter;

public class MartProductSubscriber implements k63 {

    public final MartProductFragmentPresenter presenter;

    public MartProductSubscriber(MartProductFragmentPresenter pre) {
        this.presenter = pre;
    }


    @Override
    public void onSubscribe(Disposable2 d) {

    }

    @Override
    public void onNext(Object granted) {
        Boolean isPassed = (Boolean) granted;

        LocationHelper.requestLocation(presenter.getContext2(), new MartLocationCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        MartProductFragmentPresenter.showLocationPermissionDialog(presenter);
    }

    @Override
    public void onComplete() {

    }
}
