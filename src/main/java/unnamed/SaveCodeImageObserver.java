/*
 * Reports the outcome of saving a code image with a toast: completion shows the success message,
 * and an error is logged before the failure message. Subscription and emitted items get no
 * handling.
 */
package unnamed;

import asia.bluepay.client.R;

public class SaveCodeImageObserver implements Observer2<Object>
{
    public SaveCodeImageObserver(QrCodeSaveObserver qrCodeSaveObserver) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable)
    {

    }

    @Override
    public void onNext(Object s)
    {

    }

    @Override
    public void onError(Throwable e)
    {
        BlueLog.e("", e);
        ToastUtils.show(R.string.code_img_save_failed);
    }

    @Override
    public void onComplete()
    {
        ToastUtils.show(R.string.code_img_save_success);
    }
}
