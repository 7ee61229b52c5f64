/*
 * Shows a bar code bitmap delivered by an Rx stream in the activity's image view, or a short toast
 * when the delivered bitmap is null; errors only print their stack trace.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import asia.bluepay.client.business.module.main.wallet.GenerateQrCodeActivity;

public class BarcodeBitmapObserver implements Observer2 {

    public final GenerateQrCodeActivity activity;

    public BarcodeBitmapObserver(GenerateQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(final Object value) {
        // The stream must emit Bitmap objects; any other type fails this cast with a
        // ClassCastException.
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            activity.barCodeImage.setImageBitmap(bitmap);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Failed to generate bar code.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(final Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
