/*
 * Shows an emitted QR bitmap in the activity's image view, or a short toast when the bitmap is
 * null. Errors are only printed, and subscription and completion do nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;
import android.widget.Toast;

import asia.bluepay.client.business.module.main.wallet.GenerateQrCodeActivity;

public class QrCodeObserver implements Observer2<Bitmap> {

	public final GenerateQrCodeActivity activity;

	public QrCodeObserver(GenerateQrCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(Bitmap bitmap) {
		if (null != bitmap) {
			activity.qrCodeImage.setImageBitmap(bitmap);
		} else {
			// The application context is used for the toast.
			Toast.makeText(activity.getApplicationContext(),
				"Failed to generate QR code." , Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
	}

	@Override
	public void onComplete() {

	}
}
