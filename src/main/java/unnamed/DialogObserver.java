/*
 * Abstract RxJava observer that closes a dialog when a value or an error arrives, then routes the
 * outcome to overridable hooks that do nothing by default. A value goes onNext, onData, onSuccess;
 * an error is sorted by type into onNoData, onFailWithTag, onFail or onNoNet, with a toast for
 * network errors unless ActivityTracker reports the app in the background.
 */
package unnamed;

import android.widget.Toast;
import io.reactivex.disposables.Disposable;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueException;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.netlib.exception.BlueOtherException;
import asia.bluepay.netlib.exception.EnumStatus;

import java.lang.ref.WeakReference;
import java.net.ConnectException;

/**
 * @Description: 自带关闭 Dialog 的 Observer
 */
public abstract class DialogObserver<T> implements Observer2<T> {

    /**
     * Held weakly so this observer does not keep the dialog reachable after its screen is gone.
     */
    public WeakReference<Dialog> dialogRef;

    public DialogObserver(Dialog dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    /**
     * Does nothing if the dialog was already collected or is not showing; any exception thrown by
     * dismiss is swallowed so error routing still runs.
     */
    public final void dismissDialog() {
        if (dialogRef != null) {
            Dialog dialog = dialogRef.get();
            if (dialog != null) {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();

        // Checks run in this order; a ConnectException is replaced by a fresh BlueNoNetException,
        // and anything unmatched is converted by AppHelper.resolveBlueException and reported
        // through onFail.
        if (e instanceof BlueNoDataException) {
            onNoData((BlueNoDataException) e);
        } else if (e instanceof BlueOtherException) {
            String code = ((BlueOtherException) e).getErrorCode();
            String msg = ((BlueOtherException) e).getErrorMessage();
            if (((BlueOtherException) e).getTag() != null) {
                onFailWithTag(code, msg, ((BlueOtherException) e).getTag());
            } else {
                onFail(code, msg);
            }
        } else if (e instanceof BlueNoNetException) {
            if (shouldShowToast()) {
                ToastUtils.toast(((BlueNoNetException) e).getErrorMessage(), Toast.LENGTH_SHORT);
            }
            onNoNet((BlueNoNetException) e);
        } else if (e instanceof ConnectException) {
            if (shouldShowToast()) {
                ToastUtils.toast(EnumStatus.NO_NET.desc, Toast.LENGTH_SHORT);
            }
            onNoNet(new BlueNoNetException());
        } else {
            BlueException blueException = AppHelper.resolveBlueException(e);
            onFail(blueException.getErrorCode(), blueException.getErrorMessage());
        }
    }

    @Override
    public void onNext(T t) {
        dismissDialog();

        onData(t);
    }

    public void onNoData(BlueNoDataException e) {
    }

    public void onData(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    public void onNoNet(BlueNoNetException e) {
    }

    public void onFail(String errorCode, String errorMsg) {
    }

    public void onFailWithTag(String errorCode, String errorMsg, Object tag) {
    }

    public boolean shouldShowToast() {
        return !ActivityTracker.SingletonHolder.INSTANCE.inBackground;
    }

    /**
     * Completion does not dismiss the dialog; in this class only onNext and onError do.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
