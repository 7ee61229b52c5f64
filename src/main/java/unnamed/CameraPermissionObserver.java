package unnamed;

import android.app.Activity;

/**
 * The camera permission answer for the bill number scan icon. The number scanner (a card-number
 * recognition page answering requestCode with the digits as "StringR") is not part of this build,
 * so a grant tells the user that no scanner is found; a refusal says the permission was refused.
 */
public class CameraPermissionObserver implements Observer2<PermissionResult> {
    public final Activity activity;
    public final int requestCode;

    public CameraPermissionObserver(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(PermissionResult result) {
        ToastUtils.showRes(result.granted ? CommonStringRes.common_camera_not_found : CommonStringRes.common_permission_camera_refused);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showRes(CommonStringRes.common_permission_camera_refused);
    }

    @Override
    public void onComplete() {
    }
}
