package unnamed;

import asia.bluepay.client.business.module.login.FirstActivity;

import io.reactivex.disposables.Disposable;

/**
 * Ends the splash permission request. The countdown was already started by the stream, so a
 * result only gets logged; a failed stream hands straight on to the presenter's init, so the
 * splash never stays open without a countdown.
 */
public class PermissionCallback2 implements Observer2<Boolean> {

    public final FirstActivity activity;

    public PermissionCallback2(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        BlueLog.debug("FirstActivity", "reqPermission granted=" + granted);
    }

    @Override
    public void onError(Throwable e) {
        BlueLog.warn("FirstActivity", "reqPermission failed: " + e);
        if (activity.presenter != null) {
            ((SplashPresenter) activity.presenter).init();
        }
    }

    @Override
    public void onComplete() {
    }
}
