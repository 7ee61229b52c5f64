/*
 * Shows a loaded bitmap on the ticket's theme image view: each onNext casts its value to Bitmap
 * and sets it, while subscription, errors and completion are ignored, leaving the view as it was.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.graphics.Bitmap;

import android.widget.ImageView;

public class TicketThemeImageSubscriber implements Observer2 {
    /** The ticket's theme image view. */
    public final ImageView themeImage;

    public TicketThemeImageSubscriber(ImageView themeImage) {
        this.themeImage = themeImage;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object bitmap) {
        this.themeImage.setImageBitmap((Bitmap) bitmap);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
