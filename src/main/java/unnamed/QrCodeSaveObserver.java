/*
 * Handles the result of a permission request for saving the refill QR code. When permission is
 * granted, it snapshots the code layout to a bitmap and writes it to an image path. It then asks
 * the media scanner to index the file and hands the outcome to SaveCodeImageObserver. When
 * permission is denied, it shows a save-failed toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.tesco.CounterRefillResultActivity;
import asia.bluepay.client.databinding.ActCounterRefillResultBinding;

import java.io.File;
import java.io.IOException;

public class QrCodeSaveObserver implements Observer2 {
    public final CounterRefillResultActivity activity;
    public QrCodeSaveObserver(CounterRefillResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // An error from the permission stream is reported as a refused camera permission.
        Toast.makeText(activity.getApplicationContext(), R.string.permission_camera_refused, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object value) {
        // The value is the Boolean grant result, and a non-Boolean fails this cast.
        boolean granted = (Boolean) value;
        if (granted) {
            // Rendering and file writing run on the computation scheduler. Results are observed on
            // the main thread so that SaveCodeImageObserver can touch views.
            Observable2.just(((ActCounterRefillResultBinding) CounterRefillResultActivity.getBinding(activity)).codeLayout)
                    .map(new ViewBitmapFunction())
                    .map((ThrowingFunction<Bitmap, Bitmap>) bitmap -> {
                        String targetPath = CounterRefillResultActivity.buildImagePath(activity);
                        // A null path and an IOException both become errors, so
                        // SaveCodeImageObserver's onError sees every save failure.
                        if (targetPath == null) {
                            throw new NullPointerException("");
                        }

                        try {
                            AppHelper.saveBitmapToFile(bitmap, targetPath, 100);
                            Context appContext = activity.getApplicationContext();
                            // The scan broadcast makes the saved file appear in the gallery.
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanIntent.setData(Uri.fromFile(new File(targetPath)));
                            appContext.sendBroadcast(scanIntent);

                            return bitmap;
                        } catch (IOException ex) {
                            throw new IllegalStateException("save image failed");
                        }
                    })
                    .subscribeOn(RxSchedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new SaveCodeImageObserver(this));
        } else {
            ToastUtils.showToast(R.string.code_img_save_failed);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
